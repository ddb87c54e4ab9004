package futures

/** Something that happened, handed to a [PlayerListener]. */
interface Event
