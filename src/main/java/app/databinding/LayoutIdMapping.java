/*
 * Static HashMap of layout names, filled once when the class loads. Each ViewInflater.putPair call
 * below passes the map together with two resource IDs, each followed by its layout path. The five
 * calls therefore supply ten pairs, the same as the map's initial capacity.
 */
package app.databinding;

import java.util.HashMap;

import util.ViewInflater;

public abstract class LayoutIdMapping {
    public static final HashMap layoutNames = new HashMap<>(10);

    static {
        ViewInflater.putPair(2131558480, layoutNames, "layout/activity_ted_image_picker_0", 2131558495, "layout/activity_zoom_out_0");
        ViewInflater.putPair(2131558631, layoutNames, "layout/item_album_0", 2131558649, "layout/item_gallery_camera_0");
        ViewInflater.putPair(2131558650, layoutNames, "layout/item_gallery_media_0", 2131558694, "layout/item_selected_media_0");
        ViewInflater.putPair(2131558724, layoutNames, "layout/layout_done_button_0", 2131558725, "layout/layout_scroller_0");
        ViewInflater.putPair(2131558726, layoutNames, "layout/layout_selected_album_drop_down_0", 2131558727,
                "layout/layout_ted_image_picker_content_0");
    }

}
