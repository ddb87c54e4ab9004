package l4;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.BundleableUtil;

import java.util.Arrays;

/** The track groups a media period exposes, in order. */
public final class g0_2 implements Bundleable {
    /** Bundle key of the groups. */
    public static final String D = Integer.toString(0, 36);

    public final f0[] groups;
    public final int length;

    public g0_2(f0... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    /** The groups under D, as MultiCallback(8) reads them back. */
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(D, BundleableUtil.toBundleArrayList(Arrays.asList(groups)));
        return bundle;
    }
}
