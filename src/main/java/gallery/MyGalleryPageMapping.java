/*
 * Lookup table used by switches over MyGalleryPage, indexed by ordinal: PHOTOS gives 1, CLIPS 2,
 * STATISTICS 3, and any other constant 0.
 */
package gallery;

import dbl.play.core.domain.MyGalleryPage;

public abstract class MyGalleryPageMapping {
    // Maps each gallery page ordinal to its switch case index.
    public static final int[] $SwitchMap$dbl$play$core$domain$MyGalleryPage;

    static {
        int[] is = new int[MyGalleryPage.values().length];
        // A NoSuchFieldError for a constant missing at run time is ignored, leaving its slot at 0
        // while later entries are still filled.
        try {
            is[MyGalleryPage.PHOTOS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MyGalleryPage.CLIPS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MyGalleryPage.STATISTICS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dbl$play$core$domain$MyGalleryPage = is;
    }
}
