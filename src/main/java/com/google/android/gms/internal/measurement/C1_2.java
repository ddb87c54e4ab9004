package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.view.View;

import com.google.android.material.color.MaterialColors;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Short-named helpers handing on to the served libraries: lazy values (Kotlin's lazy) and theme
 * colours (Material's MaterialColors). Screen states that carry a load status extend it as their
 * common base.
 */
public abstract class C1_2 {

    /** The home screen's featured-livestream adapter, kept so a later state can refresh it. */
    public static ListAdapter<Object, RecyclerView.ViewHolder> A;

    /** The colour of a theme attribute, or the default when the theme has none. */
    public static int d(Context context, int attribute, int defaultColor) {
        return MaterialColors.getColor(context, attribute, defaultColor);
    }

    /** The colour of a theme attribute of the view's theme. */
    public static int e(View view, int attribute) {
        return MaterialColors.getColor(view, attribute);
    }

    /** The overlay colour laid over the background at the given alpha fraction. */
    public static int i(int background, float alpha, int overlay) {
        return MaterialColors.layer(background, overlay, alpha);
    }

    /** A value made by the initializer on first use. */
    public static <T> Lazy<T> j(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
