package lookup;

import java.util.HashMap;

/**
 * The data-binding mapper's lookup from a binding tag to its layout id. The app's own mapper
 * (dbl.play.DataBinderMapperImpl) holds no layouts, so the map is empty, like its layoutIds.
 */
public final class LayoutIdLookup {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(0);

    private LayoutIdLookup() {
    }
}
