/*
 * Abstract layout binding for a caption row. It holds final references to the caption text view
 * and to the left and right frame containers, which a subclass passes to the constructor.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import binding.LayoutBinding;

public abstract class CaptionBinding extends LayoutBinding {
    public static final int DEFAULT = 0;
    public final TextView captionText;
    public final FrameLayout leftContainer;
    public final FrameLayout rightContainer;

    public CaptionBinding(View root, TextView captionText, FrameLayout leftContainer, FrameLayout rightContainer) {
        super(0, root, null);
        this.captionText = captionText;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }
}
