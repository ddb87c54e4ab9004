package track;

/** What a transcoding does with a track. */
public enum District2 {
    ABSENT,
    REMOVING,
    PASS_THROUGH,
    COMPRESSING;

    /** Whether the track is written to the output. */
    public boolean isTranscoding() {
        return this == PASS_THROUGH || this == COMPRESSING;
    }
}
