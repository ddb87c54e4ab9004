/*
 * Contract with a single operation, encode, that works on a District.
 */
package text.codec;

public interface Encoder {
    void encode(District district);
}
