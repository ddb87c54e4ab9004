package app.color

/** The palette that senders' names are coloured from, as #RRGGBB text; each sender keeps one entry. */
object UserColors {
    val colors: List<String> = listOf("#D32F2F", "#1976D2", "#388E3C", "#F57C00", "#7B1FA2")
}
