package votes

/** A screen that sends a scanned vote code and shows how the vote went. */
interface VoteCallback
