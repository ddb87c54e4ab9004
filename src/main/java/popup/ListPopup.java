package popup;

import android.content.Context;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * A popup window showing a list anchored to a view; {@link #dropDownList} is the list while it is
 * shown.
 */
public class ListPopup extends ListPopupWindow {

    public DropDownList dropDownList;

    public ListPopup(Context context) {
        super(context);
    }
}
