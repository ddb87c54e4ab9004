package app.constants2;

import app.category.Province2;

public abstract class ChatDefaults {
    public static final Province2[] DEFAULT_CATEGORIES;
    public static final Province2 DEFAULT_CATEGORY;

    static {
        Province2 category = new Province2();
        DEFAULT_CATEGORY = category;
        DEFAULT_CATEGORIES = new Province2[]{category};
    }

}
