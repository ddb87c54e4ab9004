/*
 * Identifies one clip by id together with its thumbnail string.
 */
package app.detail

data class Clip(
    val id: Long,
    val thumbnail: String
)
