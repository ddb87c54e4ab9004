package app.school

/**
 * id overrides the IdHolder member and is also passed to its constructor.
 */
data class Achievements(
    override val id: Long,
    val title: String,
    val subtitle: String,
    val label1: String,
    val label2: String,
    val colors: List<Int>,
) : IdHolder(
    id
)
