package compat;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

/**
 * The property animators that the app's views run, each under its view and dropped with it.
 */
public final class ViewCompat {
    public static WeakHashMap<View, ViewPropertyAnimatorCompat> viewMap = new WeakHashMap<>();
}
