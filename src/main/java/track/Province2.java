package track;

/** The kind of a track that a transcoding writes. */
public enum Province2 {
    VIDEO,
    AUDIO
}
