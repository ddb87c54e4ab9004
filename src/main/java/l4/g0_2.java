package l4;

/** The track groups a media period exposes, in order. */
public final class g0_2 implements I3.g_2 {
    /** Bundle key of the groups. */
    public static final String D = Integer.toString(0, 36);

    public final f0[] groups;
    public final int length;

    public g0_2(f0... groups) {
        this.groups = groups;
        this.length = groups.length;
    }
}
