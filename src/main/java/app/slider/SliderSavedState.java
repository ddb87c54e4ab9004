/*
 * Saves and restores a slider's state through a Parcel. writeToParcel puts down the base state,
 * the range, the thumb values, the step and the focus. The Parcel constructor reads them back in
 * exactly that order, so any new field must go into both at the same place.
 */
package app.slider;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import java.util.ArrayList;

import app.layout.ParcelableCreatorImpl;

/**
 * What a slider keeps across recreation: its range, the values of its thumbs, its step and whether
 * it had focus. Read in the order writeToParcel writes it.
 */
public final class SliderSavedState extends AbsSavedState {
    public static final Parcelable.Creator<SliderSavedState> CREATOR = new ParcelableCreatorImpl(5);
    public float valueFrom;
    public float valueTo;
    public ArrayList<Float> values = new ArrayList<>();
    public float stepSize;
    public boolean hasFocus;

    public SliderSavedState(Parcelable superState) {
        super(superState);
    }

    public SliderSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        valueFrom = parcel.readFloat();
        valueTo = parcel.readFloat();
        // The thumb count comes first so the array can be sized before reading. Two thumbs at 20
        // and 80 are written as 2, then the array's own length 2, then 20.0 and 80.0.
        float[] thumbs = new float[parcel.readInt()];
        parcel.readFloatArray(thumbs);
        for (float value : thumbs) {
            values.add(value);
        }
        stepSize = parcel.readFloat();
        // Focus travels as an int, 1 for true and 0 for false, and any non-zero value reads back
        // as true.
        hasFocus = parcel.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeFloat(valueFrom);
        parcel.writeFloat(valueTo);
        float[] thumbs = new float[values.size()];
        for (int i = 0; i < thumbs.length; i++) {
            thumbs[i] = values.get(i);
        }
        parcel.writeInt(thumbs.length);
        parcel.writeFloatArray(thumbs);
        parcel.writeFloat(stepSize);
        parcel.writeInt(hasFocus ? 1 : 0);
    }
}
