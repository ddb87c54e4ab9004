package rating;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * A dialog that asks for a star rating: a title, the rating bar and two buttons. The screen sets
 * the content view and looks the views up; {@link #buttonListener} is the screen's handler.
 */
public class BottomSheetDialog extends Dialog {

    public Object buttonListener;
    public TextView titleView;
    public View ratingBar;
    public View positiveButton;
    public View negativeButton;

    public BottomSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Drops the window title; call before setting the content view. */
    public void prepareWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
