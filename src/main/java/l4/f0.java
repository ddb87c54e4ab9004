package l4;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.BundleableUtil;

import java.util.Arrays;

import app.permissions.MultiCallback;

/** A group of tracks that carry the same content in different formats, under an id. */
public final class f0 implements Bundleable {
    /** Bundle key of the formats. */
    public static final String E = Integer.toString(0, 36);
    /** Bundle key of the id. */
    public static final String F = Integer.toString(1, 36);
    /** Restores a group from its bundle. */
    public static final Bundleable.Creator G = new MultiCallback(7);

    public final String id;
    public final Format[] formats;
    public final int length;

    public f0(String id, Format... formats) {
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
    }

    /** The formats under E and the id under F, as G reads them back. */
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(E, BundleableUtil.toBundleArrayList(Arrays.asList(formats)));
        bundle.putString(F, id);
        return bundle;
    }
}
