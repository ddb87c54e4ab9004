/*
 * One callback class whose behaviour is chosen by the integer type given at construction: each
 * interface method switches on that type. Bundle restoring covers types 7 to 10, with cues as the
 * default. Executor lookup covers types 13 to 15, with the UI executor as the default. The other
 * methods log their argument, ignore it or cast it, and the type is final, so an instance never
 * changes role.
 */
package app.permissions;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Bundleable;

import com.facebook.CallbackManager;

import android.os.Bundle;
import android.util.Log;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import com.google.common.collect.ImmutableList;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

import l4.T_2;
import l4.f0;
import l4.g0_2;

import com.google.firebase.components.Lazy;

import com.google.firebase.concurrent.UiExecutor;

import app.match.videos.MatchVideosFragment;

import u3.g_2;

public final class MultiCallback implements wf.a_2, f.b_2, Bundleable.Creator, Deferred.DeferredHandler, ComponentFactory, y5.d_2, g_2 {
    /**
     * Picks the branch in every switch below. It is set once by a constructor and never changed.
     */
    public final int _swiftLinkType;

    /**
     * Any int is accepted, and a type that no switch names falls to each method's default branch.
     */
    public MultiCallback(int i) {
        this._swiftLinkType = i;
    }

    private final void ignoreProvider(Provider provider) {
    }

    /**
     * For every type this logs the exception at error level and then returns without rethrowing
     * it.
     */
    @Override
    public void D(Exception exception) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
    }

    /**
     * For every type the exception is ignored.
     */
    @Override
    public void a(Exception exception) {
    }

    /**
     * Rebuilds an object from a Bundle. Types 7 to 10 each restore one class, and any other type
     * restores a Cue.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this._swiftLinkType) {
            case 7: {
                // A missing list key gives an empty list rather than null, so the f0 built below
                // always gets an array, possibly of length zero.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(f0.E);
                ImmutableList formats;
                if (parcelableArrayList == null) {
                    formats = ImmutableList.of();
                } else {
                    formats = BundleableUtil.fromBundleList(Format.CREATOR, parcelableArrayList);
                }
                // A missing string key gives an empty string, not null.
                String string = bundle.getString(f0.F, "");
                // The immutable list is copied into a Format array because the f0 constructor here
                // takes an array.
                return new f0(string, (Format[]) formats.toArray(new Format[0]));
            }
            case 8: {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(g0_2.D);
                // With no list under the key, the no-argument g0_2 constructor is used. Otherwise
                // each bundle in the list is restored through f0.G and the results are passed as
                // an array.
                return parcelableArrayList == null ? new g0_2()
                        : new g0_2((f0[]) BundleableUtil.fromBundleList(f0.G, parcelableArrayList).toArray(new f0[0]));
            }
            case 9:
                // AdPlaybackState's constructor and bundle keys are private to the library: its own
                // CREATOR restores it from the bundle.
                return AdPlaybackState.CREATOR.fromBundle(bundle);
            case 10:
                // The same for one ad group of it.
                return AdPlaybackState.AdGroup.CREATOR.fromBundle(bundle);
            default:
                // The same for a cue.
                return Cue.CREATOR.fromBundle(bundle);
        }
    }

    @Override
    public void e(Object obj) {
        // Type 0 only casts the argument to Throwable, so a non-Throwable argument throws
        // ClassCastException. Every other type calls a() on field b of the T_2 argument.
        switch (this._swiftLinkType) {
            case 0: {
                Throwable error = (Throwable) obj;
                return;
            }
            default:
                ((T_2) obj).b.a();
                return;
        }
    }

    @Override
    public void g(Object obj) {
        // Both branches only cast their argument and return. An argument of the wrong class fails
        // with ClassCastException.
        switch (this._swiftLinkType) {
            case 1: {
                CallbackManager.ActivityResultParameters value = (CallbackManager.ActivityResultParameters) obj;
                return;
            }
            default: {
                f.a_2 result = (f.a_2) obj;
                MatchVideosFragment.Companion companion = MatchVideosFragment.Companion;
                return;
            }
        }
    }

    @Override
    public void handle(Provider provider) {
        // Type 12 returns without touching the provider.
        switch (this._swiftLinkType) {
            case 12:
                return;
            default: {
                provider.get().getClass();
                throw new ClassCastException();
            }
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        // Types 13 to 15 each return a different executor from ExecutorsRegistrar, and every other
        // type returns UiExecutor.INSTANCE.
        switch (this._swiftLinkType) {
            case 13:
                return (ScheduledExecutorService) registrarExecutor("BG_EXECUTOR");
            case 14:
                return (ScheduledExecutorService) registrarExecutor("BLOCKING_EXECUTOR");
            case 15:
                return (ScheduledExecutorService) registrarExecutor("LITE_EXECUTOR");
            default: {
                return UiExecutor.INSTANCE;
            }
        }
    }

    /**
     * ExecutorsRegistrar keeps its executors in package-private fields, and no public member hands
     * them out: they are read by reflection.
     */
    private static Object registrarExecutor(String name) {
        try {
            // getDeclaredField finds package-private fields that getField would not, which is why
            // setAccessible follows.
            Field field = ExecutorsRegistrar.class.getDeclaredField(name);
            field.setAccessible(true);
            // get(null) reads a static field, so no registrar instance is needed. The Lazy stored
            // there then supplies the executor, which the caller casts to
            // ScheduledExecutorService.
            return ((Lazy) field.get(null)).get();
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field surfaces as an unchecked IllegalStateException that
            // wraps the reflection error.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Fixes the type at 0, so e() takes its Throwable branch. The requester argument is not
     * stored.
     */
    public MultiCallback(PermissionRequester requester) {
        this._swiftLinkType = 0;
    }
}
