package state

/** What a screen is busy with; each screen's state holds one of its fixed statuses. */
interface ViewStatus
