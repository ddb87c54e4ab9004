package accessibility

import app.delegate.TypedDelegate

/**
 * The node provider used from platform level 26 on; it answers as the legacy one does.
 */
class NodeProvider26(delegate: TypedDelegate) : LegacyNodeProvider(delegate)
