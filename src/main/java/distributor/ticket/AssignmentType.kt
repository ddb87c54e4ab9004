package distributor.ticket

/** How the tickets of a class are handed out: ordered as they are, or as QR codes. */
enum class AssignmentType(@JvmField val id: Long) {
    REGULAR(1),
    QR_CODE(2);

    companion object {
        @JvmField
        val ENTRIES = entries

        /** The type with [id]; REGULAR when none has it. */
        @JvmStatic
        fun findById(id: Long): AssignmentType = entries.firstOrNull { it.id == id } ?: REGULAR
    }
}
