/*
 * Radio button that can replace its button tint with a list built from three theme colors. The
 * list is built lazily once and cached in tintList. setUseMaterialThemeColors applies or clears
 * that list, and onAttachedToWindow reapplies it when the flag is set but the button has no tint
 * list.
 */
package material.radio;

import androidx.core.widget.CompoundButtonCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.gms.internal.measurement.C1_2;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Four state sets whose order matches the four colors built in getMaterialThemeColorsTintList;
     * ColorStateList picks the first set that matches, so the order matters.
     */
    public static final int[][] STATE_COLORS_MAP = {new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built only on the first call; every later call returns the cached list.
        if (this.tintList == null) {
            int[] iArr = new int[4];
            int e = C1_2.e(this, 2130968901);
            int e2 = C1_2.e(this, 2130968916);
            int e3 = C1_2.e(this, 2130968933);
            // Entry 0 uses e at full weight, and the other entries use e2 at reduced weights, each
            // combined with e3 by C1_2.i. The entries line up index for index with
            // STATE_COLORS_MAP.
            iArr[0] = C1_2.i(e3, 1.0f, e);
            iArr[1] = C1_2.i(e3, 0.54f, e2);
            iArr[2] = C1_2.i(e3, 0.38f, e2);
            iArr[3] = C1_2.i(e3, 0.38f, e2);
            this.tintList = new ColorStateList(STATE_COLORS_MAP, iArr);
        }
        return this.tintList;
    }

    @Override // androidx.appcompat.widget.AppCompatRadioButton, android.widget.RadioButton, android.widget.CompoundButton, android.widget.TextView, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint list set elsewhere is left alone; only a missing one is refilled.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        if (z) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off removes any button tint list, including one this class did not
            // set.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
