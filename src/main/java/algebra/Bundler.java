package algebra;

import math.galois.GaloisField;

/**
 * A polynomial over a GaloisField. Coefficients are stored highest degree first; leading zeros are
 * stripped, and an all-zero array becomes {0}.
 */
public final class Bundler {
    public final GaloisField field;
    public final int[] coefficients;

    public Bundler(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int firstNonZero = 0;
        while (firstNonZero < coefficients.length - 1 && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        int[] trimmed = new int[coefficients.length - firstNonZero];
        System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
        this.coefficients = trimmed;
    }
}
