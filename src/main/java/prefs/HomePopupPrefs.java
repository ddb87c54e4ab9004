/*
 * Reads home popup ids from the encrypted preference store, where they are saved as one
 * comma-separated string, and exposes a fixed array of preference key names.
 */
package prefs;

import settings.AppPreferences;

import app.readonly.NoneSelection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public abstract class HomePopupPrefs {
    public static final String[] keys = {"access_token_key", "refresh_token_key", "logged_in_key", "qr_code_data_key",
            "qr_code_bitmap_key", "barcode_bitmap_key", "google_access_token_key", "quest_tutorial_shown"};

    // 저장된 home popup id 목록 조회, 파싱 실패 시 빈 목록
    public static final List loadPopupIds(AppPreferences prefs) {
        // The cast is outside the try, so a store of any other type throws instead of returning
        // the fallback.
        String saved = ((EncryptedPreferences) prefs.store).getString("home_popup_ids_key", null);
        // This fallback stays in place unless every piece parses, because ids is replaced only
        // after the loop ends. For example, "3,7" gives [3, 7], while "3,x", " 7" or an empty
        // string gives NoneSelection.INSTANCE.
        List ids = NoneSelection.INSTANCE;
        if (saved == null) {
            return ids;
        }
        try {
            ArrayList list = new ArrayList<>();
            Iterator iterator = StringsKt.split(saved, new String[]{","}, false, 0).iterator();
            while (iterator.hasNext()) {
                list.add(Integer.valueOf(Integer.parseInt((String) iterator.next())));
            }
            ids = list;
        } catch (Exception e) {}
        return ids;
    }
}
