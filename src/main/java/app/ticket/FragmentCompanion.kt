package app.ticket

/** The type of a ticket screen fragment's companion object. */
open class FragmentCompanion
