package l4;

import I3.O;

import app.permissions.MultiCallback;

/** A group of tracks that carry the same content in different formats, under an id. */
public final class f0 implements I3.g_2 {
    /** Bundle key of the formats. */
    public static final String E = Integer.toString(0, 36);
    /** Bundle key of the id. */
    public static final String F = Integer.toString(1, 36);
    /** Restores a group from its bundle. */
    public static final I3.f_2 G = new MultiCallback(7);

    public final String id;
    public final O[] formats;
    public final int length;

    public f0(String id, O... formats) {
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
    }
}
