/*
 * Separates byte arrays from JSON packet data and puts them back. extractBinary walks arrays and
 * objects recursively and builds new containers, replacing each byte[] with a JSON object whose
 * _placeholder is true and whose num is that array's index in the binaries list. restoreBinary
 * walks such data and swaps each placeholder for binaries[num], changing the containers in place.
 * In both methods a JSONException is logged through the shared logger, and null is returned for
 * the container being built.
 */
package net.ixvevel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PacketBinaryUtil {
    public static final Logger logger = Logger.getLogger(PacketBinaryUtil.class.getName());

    // Replaces every byte array with a numbered placeholder and collects the arrays in binaries.
    public static Object extractBinary(Object source, ArrayList<byte[]> binaries) {
        int i = 0;
        // A null source returns null and adds nothing to binaries.
        if (source == null) {
            return null;
        }
        Logger logger2 = logger;
        if (source instanceof byte[]) {
            byte[] bin = (byte[]) source;
            JSONObject placeholder = new JSONObject();
            try {
                placeholder.put("_placeholder", true);
                // num is read before the add, so each placeholder matches its array's index. For
                // example, [b1, {x: b2}] becomes [{_placeholder:true,num:0},
                // {x:{_placeholder:true,num:1}}] with binaries [b1, b2].
                placeholder.put("num", binaries.size());
                binaries.add(bin);
                return placeholder;
            } catch (JSONException e) {
                logger2.log(Level.WARNING, "An error occured while putting data to JSONObject", (Throwable) e);
                return null;
            }
        }
        if (source instanceof JSONArray) {
            JSONArray args = (JSONArray) source;
            JSONArray arr = new JSONArray();
            int length = args.length();
            while (i < length) {
                try {
                    arr.put(i, extractBinary(args.get(i), binaries));
                    i++;
                } catch (JSONException e2) {
                    logger2.log(Level.WARNING, "An error occured while putting packet data to JSONObject", (Throwable) e2);
                    // Returning here drops the whole array, but any byte arrays already added to
                    // binaries stay in that list.
                    return null;
                }
            }
            return arr;
        }
        // Strings, numbers, booleans and any other non-container values pass through unchanged.
        if (!(source instanceof JSONObject)) {
            return source;
        }
        JSONObject sourceJson = (JSONObject) source;
        // A new object is built, so the source object is left as it was.
        JSONObject json = new JSONObject();
        Iterator<String> keys = sourceJson.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                json.put(key, extractBinary(sourceJson.get(key), binaries));
            } catch (JSONException e3) {
                logger2.log(Level.WARNING, "An error occured while putting data to JSONObject", (Throwable) e3);
                return null;
            }
        }
        return json;
    }

    // Puts the byte arrays back in place of their placeholders, changing the given JSON in place.
    public static Object restoreBinary(Object data, byte[][] binaries) {
        int i = 0;
        Logger logger2 = logger;
        if (data instanceof JSONArray) {
            JSONArray arr = (JSONArray) data;
            int length = arr.length();
            while (i < length) {
                try {
                    arr.put(i, restoreBinary(arr.get(i), binaries));
                    i++;
                } catch (JSONException e) {
                    logger2.log(Level.WARNING, "An error occured while putting packet data to JSONObject", (Throwable) e);
                    return null;
                }
            }
            return arr;
        }
        // Values that are neither arrays nor objects are returned as they are.
        if (!(data instanceof JSONObject)) {
            return data;
        }
        JSONObject json = (JSONObject) data;
        // optBoolean gives false when the key is absent, so ordinary objects fall through and have
        // their keys restored one by one.
        if (json.optBoolean("_placeholder")) {
            // A missing num (default -1) or an out-of-range num yields null instead of throwing;
            // for example, num 3 with two binaries gives null.
            int index = json.optInt("num", -1);
            return (index < 0 || index >= binaries.length) ? null : binaries[index];
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                json.put(key, restoreBinary(json.get(key), binaries));
            } catch (JSONException e2) {
                logger2.log(Level.WARNING, "An error occured while putting data to JSONObject", (Throwable) e2);
                return null;
            }
        }
        return json;
    }
}
