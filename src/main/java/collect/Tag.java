package collect;

/** The empty list a local media configuration starts with when it has no subtitles. */
public final class Tag {

    public static final FrozenList<Object> EMPTY = FrozenList.EMPTY;

    private Tag() {
    }
}
