package app.permissions;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Bundleable;

import com.facebook.CallbackManager;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;

import com.facebook.login.widget.LoginButton;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

import l4.T_2;
import l4.f0;
import l4.g0_2;

import com.google.firebase.components.Lazy;

import com.google.firebase.concurrent.UiExecutor;

import app.match.videos.MatchVideosFragment;

import u3.g_2;

/**
 * One class implements several callback interfaces; _swiftLinkType picks the behaviour, and each
 * method switches on its own range of values.
 */
public final class MultiCallback implements wf.a_2, f.b_2, Bundleable.Creator, P6.a_2, p6.c_2, y5.d_2, g_2 {
    public final int _swiftLinkType;

    public MultiCallback(int i) {
        this._swiftLinkType = i;
    }

    private final void ignoreProvider(P6.b_2 provider) {
    }

    /**
     * Logs a settings fetch failure only and does not rethrow.
     */
    @Override
    public void D(Exception exception) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
    }

    @Override
    public void a(Exception exception) {
    }

    /**
     * Rebuilds an object from a Bundle. Types 7 to 10 each restore one class, and any other type
     * restores a w4.b_2.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        boolean hasColor = true;
        switch (this._swiftLinkType) {
            case 7: {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(f0.E);
                ImmutableList formats;
                // A missing list becomes an empty collection, not null.
                if (parcelableArrayList == null) {
                    formats = ImmutableList.of();
                } else {
                    formats = J4.a_2.x(Format.CREATOR, parcelableArrayList);
                }
                // A missing string defaults to empty.
                String string = bundle.getString(f0.F, "");
                return new f0(string, (Format[]) formats.toArray(new Format[0]));
            }
            case 8: {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(g0_2.D);
                // A missing list gives the no-argument instance.
                return parcelableArrayList == null ? new g0_2()
                        : new g0_2((f0[]) J4.a_2.x(f0.G, parcelableArrayList).toArray(new f0[0]));
            }
            case 9: {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(m4.b_2.G);
                m4.a_2[] entries;
                if (parcelableArrayList == null) {
                    // A missing list gives a zero-length array; otherwise each Bundle entry is
                    // restored in list order.
                    entries = new m4.a_2[0];
                } else {
                    entries = new m4.a_2[parcelableArrayList.size()];
                    for (int index = 0; index < parcelableArrayList.size(); index++) {
                        entries[index] = (m4.a_2) m4.a_2.P.b((Bundle) parcelableArrayList.get(index));
                    }
                }
                long longValue = bundle.getLong(m4.b_2.H, 0L);
                // Defaults to -9223372036854775807, which is Long.MIN_VALUE + 1, and differs from
                // the 0 default of the first long.
                long otherLongValue = bundle.getLong(m4.b_2.I, -9223372036854775807L);
                int intValue = bundle.getInt(m4.b_2.J, 0);
                return new m4.b_2(entries, longValue, otherLongValue, intValue);
            }
            case 10: {
                // Missing primitives read as 0 or false, and missing arrays become empty arrays of
                // the matching type.
                long longValue = bundle.getLong(m4.a_2.H);
                int intValue = bundle.getInt(m4.a_2.I);
                int otherIntValue = bundle.getInt(m4.a_2.O);
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(m4.a_2.J);
                int[] intArray = bundle.getIntArray(m4.a_2.K);
                long[] longArray = bundle.getLongArray(m4.a_2.L);
                long otherLongValue = bundle.getLong(m4.a_2.M);
                boolean flag = bundle.getBoolean(m4.a_2.N);
                return new m4.a_2(longValue, intValue, otherIntValue, intArray == null ? new int[0] : intArray,
                        parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray(new Uri[0]),
                        longArray == null ? new long[0] : longArray, otherLongValue, flag);
            }
            default: {
                CharSequence charSequence = bundle.getCharSequence(w4.b_2.R);
                // Absent keys leave these four fields null.
                CharSequence text = charSequence != null ? charSequence : null;
                Layout.Alignment serializable = (Layout.Alignment) bundle.getSerializable(w4.b_2.S);
                Layout.Alignment alignment = serializable != null ? serializable : null;
                Layout.Alignment otherSerializable = (Layout.Alignment) bundle.getSerializable(w4.b_2.T);
                Layout.Alignment otherAlignment = otherSerializable != null ? otherSerializable : null;
                Bitmap parcelable = (Bitmap) bundle.getParcelable(w4.b_2.U);
                Bitmap bitmap = parcelable != null ? parcelable : null;
                String firstFloatKey = w4.b_2.V;
                float firstFloat;
                int firstInt;
                // The float and its paired int are read only when both keys are present
                if (bundle.containsKey(firstFloatKey)) {
                    String firstIntKey = w4.b_2.W;
                    if (bundle.containsKey(firstIntKey)) {
                        firstFloat = bundle.getFloat(firstFloatKey);
                        firstInt = bundle.getInt(firstIntKey);
                    } else {
                        // -3.4028235E38F is -Float.MAX_VALUE. It is paired with Integer.MIN_VALUE
                        // whenever either key is absent.
                        firstFloat = -3.4028235E38F;
                        firstInt = Integer.MIN_VALUE;
                    }
                } else {
                    firstFloat = -3.4028235E38F;
                    firstInt = Integer.MIN_VALUE;
                }
                String secondIntKey = w4.b_2.X;
                // Single values fall back to the same defaults independently of each other.
                int secondInt = bundle.containsKey(secondIntKey) ? bundle.getInt(secondIntKey) : Integer.MIN_VALUE;
                String secondFloatKey = w4.b_2.Y;
                float secondFloat = bundle.containsKey(secondFloatKey) ? bundle.getFloat(secondFloatKey) : -3.4028235E38F;
                String thirdIntKey = w4.b_2.Z;
                int thirdInt = bundle.containsKey(thirdIntKey) ? bundle.getInt(thirdIntKey) : Integer.MIN_VALUE;
                String thirdFloatKey = w4.b_2.b0;
                float thirdFloat;
                int fourthInt;
                // Same paired rule as above: both keys are needed, otherwise both take their
                // defaults.
                if (bundle.containsKey(thirdFloatKey)) {
                    String fourthIntKey = w4.b_2.a0;
                    if (bundle.containsKey(fourthIntKey)) {
                        thirdFloat = bundle.getFloat(thirdFloatKey);
                        fourthInt = bundle.getInt(fourthIntKey);
                    } else {
                        fourthInt = Integer.MIN_VALUE;
                        thirdFloat = -3.4028235E38F;
                    }
                } else {
                    fourthInt = Integer.MIN_VALUE;
                    thirdFloat = -3.4028235E38F;
                }
                String fourthFloatKey = w4.b_2.c0;
                float fourthFloat = bundle.containsKey(fourthFloatKey) ? bundle.getFloat(fourthFloatKey) : -3.4028235E38F;
                String fifthFloatKey = w4.b_2.d0;
                float fifthFloat = bundle.containsKey(fifthFloatKey) ? bundle.getFloat(fifthFloatKey) : -3.4028235E38F;
                String colorKey = w4.b_2.e0;
                int color;
                if (bundle.containsKey(colorKey)) {
                    color = bundle.getInt(colorKey);
                } else {
                    hasColor = false;
                    // -16777216 equals 0xFF000000. Without a color key, hasColor becomes false.
                    color = -16777216;
                }
                // useColor is true only when the flag is set and a color key was present.
                boolean useColor = !bundle.getBoolean(w4.b_2.f0, false) ? false : hasColor;
                String fifthIntKey = w4.b_2.g0;
                int fifthInt = bundle.containsKey(fifthIntKey) ? bundle.getInt(fifthIntKey) : Integer.MIN_VALUE;
                String sixthFloatKey = w4.b_2.h0;
                // This float defaults to 0, unlike the other floats.
                float sixthFloat = bundle.containsKey(sixthFloatKey) ? bundle.getFloat(sixthFloatKey) : 0.0F;
                return new w4.b_2(text, alignment, otherAlignment, bitmap, firstFloat, firstInt, secondInt, secondFloat,
                        thirdInt, fourthInt, thirdFloat, fourthFloat, fifthFloat, useColor, color, fifthInt, sixthFloat);
            }
        }
    }

    @Override
    public void e(Object obj) {
        switch (this._swiftLinkType) {
            case 0: {
                Throwable error = (Throwable) obj;
                // Type 0 ignores the error.
                return;
            }
            default:
                ((T_2) obj).b.a();
                return;
        }
    }

    @Override
    public void g(Object obj) {
        switch (this._swiftLinkType) {
            case 1: {
                CallbackManager.ActivityResultParameters value = (CallbackManager.ActivityResultParameters) obj;
                int loginValue = LoginButton.a0;
                return;
            }
            default: {
                f.a_2 result = (f.a_2) obj;
                r0.b_2 companion = MatchVideosFragment.COMPANION;
                return;
            }
        }
    }

    @Override
    public void i(P6.b_2 provider) {
        switch (this._swiftLinkType) {
            // Type 12 ignores the provider.
            case 12:
                return;
            default: {
                provider.get().getClass();
                throw new ClassCastException();
            }
        }
    }

    @Override
    public Object j(A0.b_2 container) {
        // Types 13 to 15 each return a different executor from ExecutorsRegistrar, and every other
        // type returns UiExecutor.INSTANCE.
        switch (this._swiftLinkType) {
            case 13:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 14:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 15:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default: {
                Lazy executorHolder = ExecutorsRegistrar.a;
                return UiExecutor.INSTANCE;
            }
        }
    }

    /**
     * The requester is not kept. This constructor builds type 0, whose e() ignores the error.
     */
    public MultiCallback(PermissionRequester requester) {
        this._swiftLinkType = 0;
    }
}
