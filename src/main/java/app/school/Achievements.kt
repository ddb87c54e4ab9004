package app.school

/**
 * id hides the IdHolder field and is also passed to its constructor.
 */
data class Achievements(
    val id: Long,
    val title: String,
    val subtitle: String,
    val label1: String,
    val label2: String,
    val colors: List<String>,
) : IdHolder(
    id
)
