/*
 * Two distinct ColorUtils subclass singletons, named for start and end alignment.
 */
package app.finder.purchase;

public final class AlignedTextStyle extends ColorUtils {

    public static final AlignedTextStyle ALIGN_START = new AlignedTextStyle();

    public static final AlignedTextStyle ALIGN_END = new AlignedTextStyle();
}
