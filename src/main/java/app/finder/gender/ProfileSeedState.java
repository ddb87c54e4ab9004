/*
 * Two state markers, INITIAL and LOADING, with no fields of their own, so they differ only by
 * identity.
 */
package app.finder.gender;

import app.finder.purchase.ColorUtils;

public final class ProfileSeedState extends ColorUtils {
    public static final ProfileSeedState INITIAL;
    public static final ProfileSeedState LOADING;

    static {
        INITIAL = new ProfileSeedState();
        LOADING = new ProfileSeedState();
    }
}
