package status

/** What the chat room's request list is doing: idle, loading, or empty with a message. */
abstract class RoomRequestStatus
