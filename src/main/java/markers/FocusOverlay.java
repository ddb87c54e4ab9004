package markers;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

/** The layer over a camera preview that holds its markers, such as the autofocus marker, by type. */
public class FocusOverlay extends FrameLayout {
    public final HashMap<Integer, View> markers = new HashMap<>();

    public FocusOverlay(Context context) {
        super(context);
    }
}
