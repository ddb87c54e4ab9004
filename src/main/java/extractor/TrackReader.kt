package extractor

/** Reads the tracks that a stream's side data carries, such as closed captions. */
interface TrackReader
