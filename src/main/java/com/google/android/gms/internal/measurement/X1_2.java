package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * Short-named helpers the app calls from many places, handing on to the served libraries: event
 * and argument bundles (androidx.core's bundleOf), Kotlin's Result boxing, and null-safe
 * comparison. Screen states that carry a load status extend it as their common base.
 */
public abstract class X1_2 {

    /** The home screen's featured-video adapter, kept so a later state can refresh it. */
    public static ListAdapter<Object, RecyclerView.ViewHolder> a;

    /** An empty bundle, for events that carry no parameters. */
    public static Bundle c() {
        return BundleKt.bundleOf();
    }

    /** A bundle holding each pair's value under its key. */
    @SafeVarargs
    public static Bundle d(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** Compares two values, a null one first. */
    public static <T extends Comparable<?>> int e(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** A failed coroutine result holding the exception. */
    public static Object f(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** True when no permission is given. */
    public static boolean h(String[] permissions) {
        return permissions == null || permissions.length == 0;
    }

    /** Throws the exception of a failed coroutine result; a value passes. */
    public static void l(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
