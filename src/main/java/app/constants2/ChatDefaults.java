/*
 * Builds one default Feature at class load and exposes it twice: alone, and as the only element of
 * an array.
 */
package app.constants2;

import common.Feature;

public abstract class ChatDefaults {
    public static final Feature[] DEFAULT_CATEGORIES;
    public static final Feature DEFAULT_CATEGORY;

    static {
        Feature category = new Feature();
        DEFAULT_CATEGORY = category;
        DEFAULT_CATEGORIES = new Feature[]{category};
    }

}
