package app.school

/**
 * id overrides the IdHolder member and is also passed to its constructor.
 */
data class Album(
    override val id: Long,
    val title: String,
    val thumbnail: String,
    val totalPhotos: Int,
    val date: String
) : IdHolder(id)
