/*
 * Static helpers that fetch typed values from Bundles and Intents by fixed string keys, and one
 * that registers a back callback. The getters use the class-checked getSerializable, getParcelable
 * and getParcelableExtra overloads. Each getter returns null when its key is absent or holds a
 * value of another class. Results come back as Serializable or Object, so callers must cast.
 */
package gallery;

import app.adapter.ProfileContentType;

import app.school.School;

import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.window.OnBackInvokedDispatcher;

import android.window.OnBackInvokedCallback;

import dbl.play.core.domain.MyGalleryPage;
import dbl.play.model.match.BoxScore;

import app.callbacks.SearchCategory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

/**
 * Typed reads of bundle and intent extras.
 */
public abstract class BundleArgs {
    @Nullable
    public static Serializable getMyGalleryTab(@NotNull Bundle bundle) {
        return bundle.getSerializable("my-gallery-tab", MyGalleryPage.class);
    }

    @Nullable
    public static Object getClientCallbackMessenger(@NotNull Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    @Nullable
    public static Object getSchool(@NotNull Bundle bundle) {
        return bundle.getParcelable("school", School.class);
    }

    public static void registerBackCallback(@NotNull OnBackInvokedDispatcher onBackInvokedDispatcher,
                                            @NotNull OnBackInvokedCallback onBackInvokedCallback) {
        // Priority 1000000 is above the dispatcher's default of 0. Higher-priority callbacks
        // receive back events first, so this callback runs before any default-priority one.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, onBackInvokedCallback);
    }

    @Nullable
    public static Serializable getProfileContentType(@NotNull Bundle bundle) {
        return bundle.getSerializable("profile-content-type", ProfileContentType.class);
    }

    @Nullable
    public static Object getMatchBreakdowns(@NotNull Bundle bundle) {
        // The stored value must be a BoxScore.AiSummary.Stats parcelable under this exact key. Any
        // other class reads as null.
        return bundle.getParcelable("match-breakdowns", BoxScore.AiSummary.Stats.class);
    }

    @Nullable
    public static Serializable getSearchType(@NotNull Bundle bundle) {
        return bundle.getSerializable("search-type", SearchCategory.class);
    }
}
