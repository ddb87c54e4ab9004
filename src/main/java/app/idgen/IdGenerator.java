/*
 * Builds string ids from the current time in milliseconds, written in base 64 with the digits
 * table. A second id within the same millisecond gets "." plus an encoded counter. The counter and
 * last timestamp are static and shared, and nextId is synchronized so concurrent callers don't
 * interleave updates.
 */
package app.idgen;

import java.util.Date;
import java.util.HashMap;

/**
 * 创建 id
 */
public abstract class IdGenerator {

    /** 进制的字符列表*/
    public final static char[] digits =
            "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();

    /** 进制 */
    public final static int base = digits.length;

    /** 序列 */
    public static int sequence = 0;

    /** 最后生成的时间 */
    public static String lastTimestamp;

    /**
     * Reverse of digits: maps each digit character to its position.
     */
    public final static HashMap digitIndex;

    static {
        digitIndex = new HashMap<Character, Integer>(base);
        for (int i = 0; i < base; i++)
            digitIndex.put(digits[i], i);
    }

    /**
     * Repeated division, putting each remainder's digit in front; do-while makes 0 encode as "0".
     * Example: 100 gives remainder 36 ('a'), then 1 ('1'), so "1a".
     */
    public static String encode(long $num) {
        StringBuilder $val = new StringBuilder();
        do {
            int mod = (int) ($num % base);
            $val.insert(0, digits[mod]);
            $num /= base;
        } while ($num > 0);
        return $val.toString();
    }

    public static synchronized String nextId() {
        final String timeStamp = encode(new Date().getTime());
        // First call in a new millisecond returns the bare timestamp and resets the counter; later
        // calls in that millisecond return ts.0, ts.1, and so on.
        if (!timeStamp.equals(lastTimestamp)) {
            sequence = 0;
            lastTimestamp = timeStamp;
            return timeStamp;
        } else {
            final String sequenceStr = encode(sequence++);
            return timeStamp + "." + sequenceStr;
        }
    }

}
