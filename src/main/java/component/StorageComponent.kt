package component

/** The storage an engine keeps its data in. */
interface StorageComponent
