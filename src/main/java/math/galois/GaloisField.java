package math.galois;

import algebra.Bundler;

/**
 * Arithmetic of the Galois field GF(p) for a prime number p.
 */
public final class GaloisField {

    public static final GaloisField INSTANCE = new GaloisField();

    /**
     * The exp table holds p entries, and the wrap back to 1 at index p - 1 matters to inverse
     * below.
     */
    private static final int FIELD_ORDER = 929; // prime number p
    private static final int FIELD_GENERATOR = 3; // generator g of the exp table

    public final int[] expTable = new int[FIELD_ORDER];
    public final int[] logTable = new int[FIELD_ORDER];

    public GaloisField() {
        int value = 1;
        for (int i = 0; i < FIELD_ORDER; i++) {
            // exp table contents:
            // [1, g, g^2, g^3, g^4, g^5, ..., g^(p - 1)] (mod p)
            expTable[i] = value;
            value = (value * FIELD_GENERATOR) % FIELD_ORDER;
        }
        // This stops at p - 1 because expTable[p - 1] wraps back to 1. Including it would
        // overwrite logTable[1] = 0 with p - 1.
        for (int i = 0; i < FIELD_ORDER - 1; i++) {
            // log table: inverse of the exp table
            logTable[expTable[i]] = i;
        }
        zero = new Bundler(this, new int[] {0});
        one = new Bundler(this, new int[] {1});
    }

    public final Bundler zero;
    public final Bundler one;

    public final int add(int a, int b) {
        return (a + b) % FIELD_ORDER;
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) return 0;
        // Log sums reach at most 2 * 927, so the index wraps mod 928. For example, 3 * 3 gives
        // logs 1 + 1 = 2, which maps to 9.
        return expTable[(logTable[a] + logTable[b]) % (FIELD_ORDER - 1)];
    }

    public final int inverse(int a) {
        if (a == 0) throw new ArithmeticException();
        // For a = 1 the index is 928, which reads the wrapped entry 1.
        return expTable[FIELD_ORDER - logTable[a] - 1];
    }
}
