package popup;

import android.content.Context;
import android.widget.ListView;

/**
 * The list shown by a drop-down popup. While the selection is hidden, the selected row is not
 * drawn as selected, as when the user has not moved through the list yet.
 */
public class DropDownList extends ListView {

    private boolean listSelectionHidden;

    public DropDownList(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
        refreshDrawableState();
    }

    public boolean isListSelectionHidden() {
        return listSelectionHidden;
    }

    @Override
    public boolean isInTouchMode() {
        // Report touch mode while the selection is hidden so the selector is not drawn.
        return listSelectionHidden || super.isInTouchMode();
    }
}
