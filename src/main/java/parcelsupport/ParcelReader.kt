package parcelsupport

/**
 * Marks a type that reads values back from a parcel in the order its writer wrote them.
 */
interface ParcelReader
