/*
 * Shared constant state for TintedDrawable. It reports its own configuration flags combined with
 * the delegate's. Each new drawable shares this state object and gets its own drawable built from
 * the delegate state, if there is one.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public final class TintedDrawableState extends Drawable.ConstantState {

    public int changingConfigurations;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public Drawable.ConstantState delegate;

    @Override
    public int getChangingConfigurations() {
        int result = changingConfigurations;
        Drawable.ConstantState delegate = this.delegate;
        if (delegate != null) {
            // Bitwise OR merges the flags. Own flags of 0 and a delegate reporting orientation
            // give a result of orientation.
            result |= delegate.getChangingConfigurations();
        }
        return result;
    }

    @Override
    public Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override
    public Drawable newDrawable(@Nullable Resources res) {
        TintedDrawable drawable = new TintedDrawable();
        // The new drawable points at this same state object, not a copy.
        drawable.state = this;
        Drawable.ConstantState delegate = this.delegate;
        if (delegate != null) {
            drawable.setDelegate(delegate.newDrawable(res));
        }
        TintedDrawable.init();
        return drawable;
    }
}
