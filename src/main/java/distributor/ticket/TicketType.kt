package distributor.ticket

/** The kind of a ticket class: sold as it is, or handed out as QR codes. */
enum class TicketType(@JvmField val id: Long) {
    REGULAR(1),
    QR_CODE(2);

    companion object {
        /** The type with [id]; REGULAR when none has it. */
        @JvmStatic
        fun fromId(id: Long): TicketType = entries.firstOrNull { it.id == id } ?: REGULAR
    }
}
