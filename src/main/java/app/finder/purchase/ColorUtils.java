/*
 * A static toolbox with several unrelated parts: sRGB and linear color conversion and
 * interpolation, and a decoder that reads the code points of a string as bytes and reassembles
 * UTF-8 sequences. It also builds URL query strings, creates a shared Renderer lazily, and
 * provides factories that parse animation shapes into keyframe path and stroke data. The decoder
 * keeps its input and read position in static fields shared with readContinuationByte, so one
 * decode must finish before another starts, and calls from different threads at once interfere.
 * The color and path helpers keep no state.
 */
package app.finder.purchase;

import anim.parser.KeyframeParser;

import analytics.NamedParams;
import app.animation3.Keyframe;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import rendering.AnchorHolder;
import rendering.Renderer;

import provider.ContextProvider;

import text.utf8.DecodeException;
import text.utf8.DecodeOptions;

import anim.shapes.PathShape;
import anim.shapes.StrokeShape;

import anim.document.AnimationDocument;

import anim.keys.KeySet;

import anim.values.PathDataResult;
import anim.values.StrokeDataResult;

import anim.parser.MorphValues;
import anim.parser.ValueFactories;

import anim.util.ScaleUtils;

public abstract class ColorUtils implements NamedParams {

    public static volatile AnchorHolder defaultRenderer;
    /**
     * Set once under the Renderer class lock by getSharedRenderer. It is volatile so that other
     * threads see the finished object.
     */
    public static volatile Renderer cachedRenderer;


    /**
     * Input of the current decode, set by decodeUtf8 and read by readContinuationByte.
     */
    public static int[] codePoints;

    public static int codePointCount;

    /**
     * Index of the next entry to read. Both decode methods advance it, and it is reset to 0 at the
     * start of each decode.
     */
    public static int byteIndex;


    /**
     * The sRGB transfer to linear light for a channel in 0 to 1: a straight line at or below
     * 0.04045 and a 2.4 power curve above it. For example, 0.5 gives about 0.214.
     */
    public static float srgbToLinear(float c) {
        if (c <= 0.04045f) {
            return c / 12.92f;
        } else {
            return (float) Math.pow((c + 0.055f) / 1.055f, 2.4f);
        }
    }


    /**
     * The inverse of srgbToLinear, with the break at 0.0031308. For example, 0.214 maps back to
     * about 0.5.
     */
    public static float linearToSrgb(float linear) {
        float srgb;
        if (linear <= 0.0031308f) {
            srgb = linear * 12.92f;
        } else {
            srgb = (float) (1.055f * Math.pow(linear, 1.0f / 2.4f) - 0.055f);
        }
        return srgb;
    }


    /**
     * Code points D800 to DFFF are surrogates, not scalar values. For these it throws when onError
     * is set and returns false otherwise; every other value returns true.
     */
    public static boolean checkScalarValue(int cp, boolean onError) {
        if (cp >= 0xD800 && cp <= 0xDFFF) {
            if (onError) {
                throw sneakyThrow(new DecodeException("Lone surrogate U+" +
                        Integer.toHexString(cp).toUpperCase() + " is not a scalar value"));
            }
            return false;
        }
        return true;
    }

    /**
     * Sums the lengths first, then copies the arrays in order into one buffer; for example, {1,2}
     * and {3} give {1,2,3}. With a single array that same array is returned, not a copy, and with
     * none the result is an empty array.
     */
    public static byte[] concatBytes(byte[][] arrays) {
        byte[] r;
        int size = 0;

        for (byte[] d1 : arrays) {
            size += d1.length;
        }

        if (arrays.length == 0) {
            r = new byte[0];
        } else if (arrays.length == 1) {
            r = arrays[0];
        } else {
            ByteBuffer bb = ByteBuffer.allocate(size);
            for (byte[] d2 : arrays) {
                bb.put(d2);
            }
            r = bb.array();
        }

        return r;
    }


    /**
     * Treats each code point of text as one byte (its low 8 bits) and decodes those bytes as
     * UTF-8. For example, a string whose two chars hold the bytes C3 and A9 yields the single
     * character U+00E9. Values below 80 pass through as they are. Lead bytes of 2, 3 and 4 byte
     * sequences pull in continuation bytes, and sequences that are overlong or decode above 10FFFF
     * throw.
     */
    public static String decodeUtf8(String text, DecodeOptions options) throws DecodeException {
        boolean onError = options.throwOnError;
        // 将字符串展开为 Unicode 码点数组
        int len = text.length();
        // A surrogate pair in text counts as one code point, so the array holds full code points
        // before each is cut to a byte.
        int codePointLen = text.codePointCount(0, len);
        int[] cps = new int[codePointLen];
        for (int i = 0, j = 0; i < len; ) {
            int cp = text.codePointAt(i);
            cps[j++] = cp;
            i += Character.charCount(cp);
        }
        // Stored in the static fields so that readContinuationByte reads from the same input.
        codePoints = cps;
        codePointCount = codePointLen;
        // 解码
        byteIndex = 0;
        List<Integer> result = new ArrayList<>();
        int b1;
        while (true) {
            // Reaching the end sets b1 to -1, which ends the loop below.
            if (byteIndex > codePointCount) {
                throw new DecodeException("Invalid byte index");
            } else if (byteIndex == codePointCount) {
                b1 = -1;
            } else {
                // Only the low 8 bits are used, so a code point above FF counts as its low byte;
                // for example, U+0141 is read as 41.
                b1 = codePoints[byteIndex] & 0xFF;
                byteIndex++;

                if ((b1 & 0x80) != 0) {
                    if ((b1 & 0xE0) == 0xC0) {
                        // The two-byte form takes 5 payload bits from the lead byte plus 6 from
                        // the continuation byte. Values under 80 would fit in one byte and are
                        // rejected.
                        int cp = (b1 & 0x1F) << 6;
                        cp |= readContinuationByte();
                        if (cp < 0x80) {
                            throw new DecodeException("Invalid continuation byte");
                        }
                        b1 = cp;
                    } else if ((b1 & 0xF0) == 0xE0) {
                        // The three-byte form takes 4 + 6 + 6 bits, and values under 800 are
                        // overlong. A surrogate result throws when throwOnError is set and
                        // otherwise becomes U+FFFD.
                        int cp = (b1 & 0x0F) << 12;
                        cp |= readContinuationByte() << 6;
                        cp |= readContinuationByte();
                        if (cp < 0x800) {
                            throw new DecodeException("Invalid continuation byte");
                        }
                        if (!checkScalarValue(cp, onError)) {
                            cp = 0xFFFD;
                        }
                        b1 = cp;
                    } else if ((b1 & 0xF8) == 0xF0) {
                        // The four-byte form takes 3 + 6 + 6 + 6 bits and is accepted only between
                        // 10000 and 10FFFF.
                        int cp = (b1 & 0x07) << 18;
                        cp |= readContinuationByte() << 12;
                        cp |= readContinuationByte() << 6;
                        cp |= readContinuationByte();
                        if (cp < 0x10000 || cp > 0x10FFFF) {
                            throw new DecodeException("Invalid continuation byte");
                        }
                        b1 = cp;
                    } else {
                        // Lead bytes 80 to BF (stray continuation bytes) and F8 to FF reach this
                        // branch and always throw.
                        throw new DecodeException("Invalid continuation byte");
                    }
                }
            }

            // On the -1 marker, the collected code points are copied into an array and the string
            // is built from them.
            if (b1 == -1) {
                int[] codePoints = new int[result.size()];
                for (int i = 0; i < codePoints.length; i++) {
                    codePoints[i] = result.get(i);
                }
                // 将 Unicode 码点转换为字符串
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < codePoints.length; i++) {
                    sb.appendCodePoint(codePoints[i]);
                }
                return sb.toString();
            }

            result.add(b1);
        }
    }

    /**
     * Reads the next entry as a continuation byte, which must be 80 to BF (top bits 10) or this
     * throws; running past the end also throws. It returns the low 6 bits, so A9 gives 29.
     */
    public static int readContinuationByte() throws DecodeException {
        if (byteIndex >= codePointCount) {
            throw new DecodeException("Invalid byte index");
        }

        int continuationByte = codePoints[byteIndex] & 0xFF;
        byteIndex++;

        if ((continuationByte & 0xC0) != 0x80) {
            throw new DecodeException("Invalid continuation byte");
        }

        return continuationByte & 0x3F;
    }

    /**
     * Joins the encoded key=value pairs with & in the map's iteration order. An empty map gives an
     * empty string.
     */
    public static String buildQueryString(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(urlEncode(entry.getKey()));
            sb.append("=");
            sb.append(urlEncode(entry.getValue()));
        }
        return sb.toString();
    }

    /**
     * URLEncoder does form encoding, so the replacements turn its + into %20 and restore ! ' ( ) ~
     * as literal characters. For example, "a b(c)" becomes "a%20b(c)". A literal + in the input
     * was already encoded as %2B, so the first replacement does not touch it.
     */
    public static String urlEncode(String value) {

        try {
            return URLEncoder.encode(value, "UTF-8")
                    .replace("+", "%20")
                    .replace("%21", "!")
                    .replace("%27", "'")
                    .replace("%28", "(")
                    .replace("%29", ")")
                    .replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch only rethrows the exception
            // as unchecked.
            throw new RuntimeException(e);
        }

    }


    /**
     * Blends two ARGB colors: alpha directly, and the RGB channels in linear light before
     * converting back to sRGB. An amount at or below 0 returns color1, and at or above 1 returns
     * color2. For example, opaque black to white at 0.5 gives 188 (BC) per channel rather than
     * 128.
     */
    public static int interpolateColor(int color1, float amount, int color2) {
        if (color1 == color2) {
            return color1;
        } else if (amount <= 0f) {
            return color1;
        } else if (amount >= 1f) {
            return color2;
        }

        // r1 holds color1's alpha in 0 to 1. The r2, g2, b2 and r3, g3, b3 triples are the linear
        // RGB values of the two colors.
        float r1 = (color1 >> 24 & 0xff) / 255f;
        float r2 = srgbToLinear((color1 >> 16 & 0xff) / 255f);
        float g2 = srgbToLinear((color1 >> 8 & 0xff) / 255f);
        float b2 = srgbToLinear((color1 & 0xff) / 255f);

        float r3 = srgbToLinear((color2 >> 16 & 0xff) / 255f);
        float g3 = srgbToLinear((color2 >> 8 & 0xff) / 255f);
        float b3 = srgbToLinear((color2 & 0xff) / 255f);

        float r24 = linearToSrgb(r2 + amount * (r3 - r2)) * 255.0f;
        float g4 = linearToSrgb(g2 + amount * (g3 - g2)) * 255.0f;
        float b4 = linearToSrgb(b2 + amount * (b3 - b2)) * 255.0f;
        // Alpha is interpolated without the linear conversion and shifted back into the top byte.
        int a3 = Math.round((r1 + amount * ((color2 >> 24 & 0xff) / 255f - r1)) * 255.0f) << 24;
        int r4 = Math.round(r24) << 16;
        int g5 = Math.round(g4) << 8;
        int b5 = Math.round(b4);
        return a3 | r4 |  g5 | b5;
    }

    /**
     * Uses double-checked locking: the volatile read skips the lock once the Renderer is set, and
     * the second read inside the lock stops two threads from each creating one. The application
     * context is passed in, so the cached Renderer keeps no reference to the caller's own context.
     */
    public static Renderer getSharedRenderer(Context context) {
        Context appContext = context.getApplicationContext();
        Renderer r = cachedRenderer;
        if (r == null) {
            synchronized (Renderer.class) {
                r = cachedRenderer;
                if (r == null) {
                    r = new Renderer(0, new ContextProvider(1, appContext));
                    cachedRenderer = r;
                }
            }
        }
        return r;
    }


    /**
     * Each path factory parses the shape's keyframes through KeyframeParser with a scale and a
     * value factory, then tags the PathDataResult with a kind number: 0 here, 1 for morphed, 2 for
     * rounded and 3 for scaled.
     */
    public static PathDataResult createPathData(PathShape child, AnimationDocument document) {
        return new PathDataResult(0, KeyframeParser.parse(child, document, 1.0f, ValueFactories.PATH,
                false));
    }

    public static StrokeDataResult createStrokeData(StrokeShape child, AnimationDocument document,
                                                    boolean isDip) {
        // With isDip the parser gets the ScaleUtils factor as its scale; otherwise the scale is 1.
        float dp = isDip ? ScaleUtils.scale() : 1.0f;
        return new StrokeDataResult(KeyframeParser.parse(child, document, dp,
                ValueFactories.STROKE, false));
    }


    /**
     * Parses with a MorphValues factory for index i. Each keyframe whose start and end KeySets
     * have arrays of different lengths is rebuilt through withTimes on the sorted union of both
     * arrays, with duplicates removed. For example, start {0, 0.5} and end {0, 0.25, 1} both get
     * {0, 0.25, 0.5, 1}.
     */
    public static PathDataResult createMorphedPath(PathShape p, AnimationDocument d, int i) {
        MorphValues mv = new MorphValues();
        mv.index = i;
        List<Keyframe<KeySet>> kf = KeyframeParser.parse(p, d, 1.0f, mv, false);
        for (int j = 0; j < kf.size(); j++) {
            Keyframe<KeySet> keyData1 = kf.get(j);
            KeySet s = keyData1.startValue;
            KeySet e = keyData1.endValue;
            Keyframe<KeySet> keyData;
            // Keyframes with a null end, or with arrays of matching length, are kept as parsed.
            if (s == null || e == null || s.values.length == e.values.length) {
                keyData = keyData1;
            } else {
                float[] sv = s.values;
                float[] ev = e.values;
                float[] all = new float[sv.length + ev.length];
                System.arraycopy(sv, 0, all, 0, sv.length);
                System.arraycopy(ev, 0, all, sv.length, ev.length);
                Arrays.sort(all);
                float last = Float.NaN;
                int pos = 0;
                for (float v : all) {
                    // The array is sorted, so equal values sit next to each other. Comparing each
                    // value with the last one kept compacts the duplicates in place, and pos ends
                    // as the count of distinct values.
                    if (v != last) {
                        all[pos++] = v;
                        last = all[pos - 1];
                    }
                }
                all = Arrays.copyOfRange(all, 0, pos);
                KeySet sa = s.withTimes(all);
                KeySet ea = e.withTimes(all);
                keyData = new Keyframe<>(sa, ea);
            }
            kf.set(j, keyData);
        }
        return new PathDataResult(1, kf);
    }

    public static PathDataResult createRoundedPath(PathShape c, AnimationDocument document) {
        return new PathDataResult(2, KeyframeParser.parse(c, document, 1.0f,
                ValueFactories.ROUNDED, false));
    }

    public static PathDataResult createScaledPath(PathShape p, AnimationDocument d) {
        // This is the only factory that passes true as the parser's final flag, and it also uses
        // the ScaleUtils factor.
        return new PathDataResult(3, KeyframeParser.parse(p, d, ScaleUtils.scale(),
                ValueFactories.SCALED, true));
    }

    // DecodeException is checked; this rethrows it without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
