package app.encoder;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e3_2;

import java.io.File;
import java.io.IOException;
import java.util.List;

import text.codec.District;
import text.codec.Encoder;
import util.NetworkUtils;

/**
 * Writes GIF drawable data to a file.
 */
public class GifEncoder implements wh.j0_2, Downsampler.DecodeCallbacks, ResourceEncoder<GifDrawable>, InvoiceState, wf.a_2, Encoder {

    public final int type;

    @Override
    public boolean encode(@NonNull Resource<GifDrawable> resource, @NonNull File file, @NonNull Options options) {
        GifDrawable drawable = resource.get();
        boolean success = false;
        IOException ex = null;
        int n = 0;
        while (n < 1) {
            try {
                ByteBufferUtil.toFile(drawable.getBuffer(), file);
                success = true;
                break;
            } catch (IOException e) {
                ex = e;
            }
            n++;
        }
        if (ex != null) {
            if (Log.isLoggable(TAG, Log.WARN)) {
                Log.w(TAG, "Failed to encode GIF drawable data", ex);
            }
        }
        return success;
    }

    @Override
    public void onObtainBounds() {

    }

    @NonNull
    @Override
    public String toString() {
        switch (type) {
            case 20:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }


    @Override
    public Object getFlagValue() {
        switch (type) {
            case 0: {
                List list = FlagDefinitions.all;
                T2_2.A.get();
                return (int) ((Long) V2_2.p0.b()).longValue();
            }
            case 1: {
                List list = FlagDefinitions.all;
                T2_2.A.get();
                return (int) ((Long) V2_2.m.b()).longValue();
            }
            case 2: {
                List list = FlagDefinitions.all;
                T2_2.A.get();
                Long value = (Long) V2_2.F.b();
                if (value == null) {
                    throw new NullPointerException();
                }
                return value;
            }
            case 3: {
                List list = FlagDefinitions.all;
                T2_2.A.get();
                return (String) V2_2.g.b();
            }
            case 4: {
                List list = FlagDefinitions.all;
                G3_2.A.get();
                Long value = (Long) I3_2.b.b();
                if (value == null) {
                    throw new NullPointerException();
                }
                return value;
            }
            case 5: {
                List list = FlagDefinitions.all;
                T2_2.A.get();
                return (int) ((Long) V2_2.q.b()).longValue();
            }
            case 6: {
                List list = FlagDefinitions.all;
                T2_2.A.get();
                return (int) ((Long) V2_2.d.b()).longValue();
            }
            case 7: {
                List list = FlagDefinitions.all;
                d3_2 supplier = (d3_2) c3_2.A.q.q;
                Boolean value = (Boolean) e3_2.b.b();
                if (value == null) {
                    throw new NullPointerException();
                }
                return value;
            }
            case 8: {
                List list = FlagDefinitions.all;
                T2_2.A.get();
                return (int) ((Long) V2_2.n.b()).longValue();
            }
            case 9: {
                List list = FlagDefinitions.all;
                T2_2.A.get();
                return (String) V2_2.X.b();
            }
            case 10: {
                List list = FlagDefinitions.all;
                T2_2.A.get();
                return (String) V2_2.t0.b();
            }
            case 11: {
                List list = FlagDefinitions.all;
                T2_2.A.get();
                return (String) V2_2.Y.b();
            }
            case 12: {
                List list = FlagDefinitions.all;
                T2_2.A.get();
                return (int) ((Long) V2_2.T.b()).longValue();
            }
            case 13: {
                List list = FlagDefinitions.all;
                T2_2.A.get();
                return (int) ((Long) V2_2.t.b()).longValue();
            }
            default: {
                List list = FlagDefinitions.all;
                T2_2.A.get();
                return (int) ((Long) V2_2.z.b()).longValue();
            }
        }
    }

    @Override
    public void c(Object obj, final Parcel parcel) {
        boolean[] values = (boolean[]) obj;
        if (values == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(values.length);
        parcel.writeBooleanArray(values);
    }

    @Override
    public void onDecodeComplete(final BitmapPool pool, Bitmap bitmap) {
    }

    public static void writeTriplet(District encoderState, StringBuilder buf) {
        char first = buf.charAt(0);
        char second = buf.charAt(1);
        char third = buf.charAt(2);
        char value = (char) (1 + (first * 1600 + second * 40 + third));
        char high = (char) (value / 256);
        char low = (char) (value % 256);
        String tripletStr = new String(new char[]{high, low});
        encoderState.buffer.append(tripletStr);
        buf.delete(0, 3);
    }

    public int encodeChar(char c, StringBuilder sb) {
        int len;
        if (c == 32) {
            sb.append((char) (3));
            len = 1;
        } else if (c >= 48 && c <= 57) {
            sb.append((char) (c - 44));
            len = 1;
        } else if (c >= 65 && c <= 90) {
            sb.append((char) (c - 51));
            len = 1;
        } else if (c < 32) {
            sb.append((char) (0));
            sb.append(c);
            len = 2;
        } else if (c >= 33 && c <= 47) {
            sb.append((char) (1)).append((char) (c - 33));
            len = 2;
        } else if (c >= 58 && c <= 64) {
            sb.append((char) (1)).append((char) (c - 43));
            len = 2;
        } else if (c >= 91 && c <= 95) {
            sb.append((char) (1)).append((char) (c - 69));
            len = 2;
        } else if (c >= 96 && c <= 127) {
            sb.append((char) (2)).append((char) (c - 96));
            len = 2;
        } else {
            sb.append("\u0001\u001e");
            int len2 = 2;
            len2 += encodeChar((char) (c - 128), sb);
            len = len2;
        }
        return len;
    }

    @Override
    public void encode(District encoderState) {
        StringBuilder buf = new StringBuilder();
        while (true) {
            if (!encoderState.hasNext())
                break;

            char c = encoderState.nextChar();
            encoderState.position++;

            int encodedLength = encodeChar(c, buf);

            int bytesLeft = buf.length() / 3 * 2;
            int currentSize = encoderState.buffer.length() + bytesLeft;
            encoderState.consume(currentSize);

            int available = encoderState.config.capacity - currentSize;

            if (!encoderState.hasNext()) {
                StringBuilder sb = new StringBuilder();
                if (buf.length() % 3 == 2 && (available < 2 || available > 2)) {
                    int startPos = buf.length() - encodedLength;
                    buf.delete(startPos, buf.length());
                    encoderState.position--;
                    encodedLength = encodeChar(encoderState.nextChar(), sb);
                    encoderState.config = null;
                }
                while (buf.length() % 3 == 1 && (encodedLength <= 3 && available != 1 || encodedLength > 3)) {
                    int startPos = buf.length() - encodedLength;
                    buf.delete(startPos, buf.length());
                    encoderState.position--;
                    encodedLength = encodeChar(encoderState.nextChar(), sb);
                    encoderState.config = null;
                }
                break;
            } else {
                if (buf.length() % 3 == 0) {
                    int newMode = NetworkUtils.countFlags(encoderState.input, encoderState.position, getEncodeFlags());
                    if (newMode != getEncodeFlags()) {
                        encoderState.status = 0;
                        break;
                    }
                }
            }
        }
        finish(encoderState, buf);
    }

    public void finish(District encoderState, StringBuilder buf) {
        int unwritten = buf.length() / 3 * 2;
        int rest = buf.length() % 3;
        int curSize = encoderState.buffer.length() + unwritten;
        encoderState.consume(curSize);
        int available = encoderState.config.capacity - curSize;

        if (rest == 2) {
            buf.append((char) (0)); // Pad with 0
            while (buf.length() >= 3) {
                writeTriplet(encoderState, buf);
            }
            if (encoderState.hasNext()) {
                encoderState.emit((char) (0xFE)); // Unlatch
            }
        } else if (available == 1 && rest == 1) {
            while (buf.length() >= 3) {
                writeTriplet(encoderState, buf);
            }
            if (encoderState.hasNext()) {
                encoderState.emit((char) (0xFE));
            }
            encoderState.position--; // Go back 1
        } else if (rest == 0) {
            while (buf.length() >= 3) {
                writeTriplet(encoderState, buf);
            }
            if (available > 0 || encoderState.hasNext()) {
                encoderState.emit((char) (0xFE));
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        encoderState.status = 0;
    }

    public int getEncodeFlags() {
        return 1;
    }

    public GifEncoder(int type) {
        this.type = type;
    }

    @Override
    public void e(Object obj) {
    }

    @Override
    public EncodeStrategy getEncodeStrategy(@NonNull Options options) {
        return EncodeStrategy.SOURCE;
    }

    private static final String TAG = "GifEncoder";
}
