package wrapper

import component.ComponentSource

/** Keeps the component built over [source], so that one provider hands out the same component each time. */
class ComponentHolder(@JvmField val source: ComponentSource)
