package belsaza

/**
 * The status of an event passport list: its subclasses tell whether it is idle, loading or empty.
 */
abstract class GiftsStatus
