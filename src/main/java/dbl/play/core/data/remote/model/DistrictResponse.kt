/*
 * Holds a district's Long id and name, both declared non-null.
 */
package dbl.play.core.data.remote.model

data class DistrictResponse(
    val id: Long,
    val name: String,
)
