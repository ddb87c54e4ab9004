/*
 * Serves two separate uses that share the same fields. Built from a TextView, it loads button
 * drawable and tint attributes from XML and reapplies a tint list and mode to a CompoundButton's
 * button or a CheckedTextView's check mark. Built from a CreateTeamActivity, the same fields hold
 * a StorageHelper and a second activity; the helper then starts image uploads and passes upload
 * outcomes to that StorageHelper. Which methods work depends on the constructor used, because each
 * method casts the untyped fields to the type its own use expects.
 */
package compat.button;

import app.events2.AttendanceItem;

import views.ViewAttributeStore;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.z_2;

import dbl.play.ui.team.create.CreateTeamActivity;

import androidx.appcompat.widget.TintTypedArray;

import storage.StorageHelper;

import java.lang.ref.WeakReference;

import widgets.TintModeParser;
import android.widget.CheckedTextView;

import account.AccountHolder;

import androidx.core.widget.CompoundButtonCompat;

import androidx.core.graphics.drawable.DrawableCompat;

import res.Styleable;

public final class CompoundButtonHelper {
    /**
     * Holds a ColorStateList in tint use, and the second CreateTeamActivity in upload use.
     */
    public Object buttonTintList = null;
    /**
     * Holds a PorterDuff.Mode in tint use, and the StorageHelper in upload use.
     */
    public Object buttonTintMode = null;
    /**
     * Gates applying buttonTintList in the tint methods, and also gates reporting in
     * applyTextState.
     */
    public boolean hasButtonTint = false;
    /**
     * Gates applying buttonTintMode in the tint methods, and also gates reporting in
     * applyTextState.
     */
    public boolean hasButtonTintMode = false;
    /**
     * Cleared whenever applyTextState runs.
     */
    public boolean skipNextUpdate = false;
    /**
     * The tinted widget in tint use, or the first CreateTeamActivity in upload use; the
     * KeyEvent.Callback type lets both fit.
     */
    public final KeyEvent.Callback view;

    public CompoundButtonHelper(TextView textView) {
        this.view = textView;
    }

    public CompoundButtonHelper(CreateTeamActivity createTeamActivity, StorageHelper storageHelper, CreateTeamActivity createTeamActivity2) {
        this.view = createTeamActivity;
        this.buttonTintMode = storageHelper;
        this.buttonTintList = createTeamActivity2;
    }

    /**
     * Passes str and the success flag z to StorageHelper.onUploadResult only when either flag is
     * set; with both flags false, nothing is reported. It needs the upload constructor, because
     * buttonTintMode is cast to StorageHelper.
     */
    public void applyTextState(String str, boolean z) {
        this.skipNextUpdate = false;
        StorageHelper storageHelper = (StorageHelper) this.buttonTintMode;
        if (z) {
            if (this.hasButtonTint) {
                storageHelper.onUploadResult(str, true);
            } else if (this.hasButtonTintMode) {
                storageHelper.onUploadResult(str, true);
            }
        } else if (this.hasButtonTint) {
            storageHelper.onUploadResult(str, false);
        } else if (this.hasButtonTintMode) {
            storageHelper.onUploadResult(str, false);
        }
    }

    public void applyButtonTint() {
        CompoundButton compoundButton = (CompoundButton) this.view;
        Drawable buttonDrawable = AttendanceItem.getButtonDrawable(compoundButton);
        // Does nothing when there is no button drawable or neither flag is set, so an unset tint
        // never replaces the drawable.
        if (buttonDrawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
            // The drawable passes through z_2.x and is then mutated, which gives it its own state
            // so tinting does not change other drawables loaded from the same resource.
            Drawable mutate = z_2.x(buttonDrawable).mutate();
            if (this.hasButtonTint) {
                DrawableCompat.setTintList(mutate, (ColorStateList) this.buttonTintList);
            }
            if (this.hasButtonTintMode) {
                DrawableCompat.setTintMode(mutate, (PorterDuff.Mode) this.buttonTintMode);
            }
            // A stateful drawable is given the widget's current drawable state, such as checked,
            // so it shows the matching tint immediately instead of after the next state change.
            if (mutate.isStateful()) {
                mutate.setState(compoundButton.getDrawableState());
            }
            // The tint only appears once the mutated copy is set back on the button.
            compoundButton.setButtonDrawable(mutate);
        }
    }

    /**
     * Same steps as applyButtonTint, applied to the check mark; the view must be a
     * CheckedTextView.
     */
    public void applyCheckMarkTint() {
        CheckedTextView checkedTextView = (CheckedTextView) this.view;
        Drawable checkMarkDrawable = checkedTextView.getCheckMarkDrawable();
        if (checkMarkDrawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
            Drawable mutate = z_2.x(checkMarkDrawable).mutate();
            if (this.hasButtonTint) {
                DrawableCompat.setTintList(mutate, (ColorStateList) this.buttonTintList);
            }
            if (this.hasButtonTintMode) {
                DrawableCompat.setTintMode(mutate, (PorterDuff.Mode) this.buttonTintMode);
            }
            if (mutate.isStateful()) {
                mutate.setState(checkedTextView.getDrawableState());
            }
            checkedTextView.setCheckMarkDrawable(mutate);
        }
    }

    /**
     * Builds an upload task that holds weak references to both activities, so the pending task
     * does not by itself keep them reachable. The task also receives this helper and is started
     * with no extra arguments.
     */
    public void uploadImage(Uri uri) {
        StoreCustomerAddress storeCustomerAddress = new StoreCustomerAddress();
        storeCustomerAddress.dialog = null;
        storeCustomerAddress.imageUri = uri;
        storeCustomerAddress.viewRef = new WeakReference<>((CreateTeamActivity) this.view);
        storeCustomerAddress.helper = this;
        storeCustomerAddress.activityRef = new WeakReference<>((CreateTeamActivity) this.buttonTintList);
        storeCustomerAddress.execute(new Uri[0]);
    }

    /**
     * Reads the button drawable, tint list and tint mode from the XML attributes and default style
     * i. It records the attribute data on the view before reading any values.
     */
    public void loadFromAttributes(AttributeSet attributeSet, int i) {
        int resourceId;
        CompoundButton compoundButton = (CompoundButton) this.view;
        TintTypedArray styledAttributes = TintTypedArray.obtainStyledAttributes(compoundButton.getContext(), attributeSet, Styleable.COMPOUND_BUTTON, i, 0);
        TypedArray typedArray = (TypedArray) styledAttributes.getWrappedTypeArray();
        ViewAttributeStore.saveAttributeData(compoundButton, compoundButton.getContext(), Styleable.COMPOUND_BUTTON, attributeSet, (TypedArray) styledAttributes.getWrappedTypeArray(), i);
        try {
            // Index 1 is tried first. If its resource is missing, index 0 is used instead, and
            // index 0 is also used when index 1 is absent or zero.
            if (typedArray.hasValue(1) && (resourceId = typedArray.getResourceId(1, 0)) != 0) {
                try {
                    compoundButton.setButtonDrawable(AccountHolder.getDrawable(compoundButton.getContext(), resourceId));
                } catch (Resources.NotFoundException unused) {
                    // Fall back to the plain button attribute
                    if (typedArray.hasValue(0)) {
                        int resourceId2 = typedArray.getResourceId(0, 0);
                        if (resourceId2 != 0) {
                            compoundButton.setButtonDrawable(AccountHolder.getDrawable(compoundButton.getContext(), resourceId2));
                        }
                    }
                }
            } else if (typedArray.hasValue(0)) {
                int resourceId22 = typedArray.getResourceId(0, 0);
                if (resourceId22 != 0) {
                    compoundButton.setButtonDrawable(AccountHolder.getDrawable(compoundButton.getContext(), resourceId22));
                }
            }
            if (typedArray.hasValue(2)) {
                CompoundButtonCompat.setButtonTintList(compoundButton, styledAttributes.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                // The raw int is parsed by TintModeParser with a null fallback.
                CompoundButtonCompat.setButtonTintMode(compoundButton, TintModeParser.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycled in finally, so the typed array is released even when a drawable lookup
            // throws.
            styledAttributes.recycle();
        }
    }
}
