package work

import core.WorkDefinition as WorkSpecConfig
import java.util.UUID

/**
 * A simple container class that wraps a [WorkSpecConfig] along with a unique identifier for
 * the request and any tag information.
 *
 */
class WorkRequestInfo(
    val id: UUID,
    val workSpec: WorkSpecConfig,
    val tags: Set<String>
)
