package app.school

/**
 * id hides the IdHolder field and is also passed to its constructor.
 */
data class Album(
    val id: Long,
    val title: String,
    val thumbnail: String,
    val totalPhotos: Int,
    val date: String
) : IdHolder(id)
