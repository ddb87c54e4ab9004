/*
 * Holds one photo's numeric id and its thumbnail string.
 */
package app.gallery

data class Photo(
    val id: Long,
    val thumbnail: String
)
