/*
 * Builds lookup tables for arithmetic in a binary finite field whose size is a power of two, and
 * exposes shared field instances plus a helper that creates polynomials over them. The constructor
 * fills an exponent table by repeated doubling with reduction, inverts it into a log table, and
 * then creates the zero and one polynomials. After that, multiply, inverse and monomial run on
 * table lookups alone.
 */
package app.ecc;

import textutil.BracketFormatter;

public final class GaloisField {
    public static final GaloisField DEFAULT_FIELD;
    public static final GaloisField GF_1024;
    public static final GaloisField GF_16;
    public static final GaloisField GF_256;
    public static final GaloisField GF_256_ZERO_BASE;
    public static final GaloisField GF_4096;
    public static final GaloisField GF_64;
    public static final GaloisField SMALL_FIELD;
    public final int generatorBase;
    public final int primitive;
    public final int size;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPoly zero;
    public final GaloisPoly one;

    static {
        GF_4096 = new GaloisField(4201, 4096, 1);
        GF_1024 = new GaloisField(1033, 1024, 1);
        GF_64 = new GaloisField(67, 64, 1);
        GF_16 = new GaloisField(19, 16, 1);
        GF_256_ZERO_BASE = new GaloisField(285, 256, 0);
        GF_256 = new GaloisField(301, 256, 1);
        DEFAULT_FIELD = GF_256;
        SMALL_FIELD = GF_64;
    }

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // expTable[p] holds the generator raised to p: each step doubles the value and, once it
        // reaches size, XORs in primitive and masks to the low bits. For GF_16 (primitive 19) the
        // values run 1, 2, 4, 8, then 16 becomes (16 ^ 19) & 15 = 3.
        int value = 1;
        for (int power = 0; power < size; power++) {
            expTable[power] = value;
            value <<= 1;
            if (value >= size) {
                value = (value ^ primitive) & (size - 1);
            }
        }
        // The last power is left out so a value that has cycled back to 1 does not overwrite an
        // earlier log; logTable[0] is never set here because zero has no log.
        for (int power = 0; power < size - 1; power++) {
            logTable[expTable[power]] = power;
        }
        this.zero = new GaloisPoly(this, new int[]{0});
        this.one = new GaloisPoly(this, new int[]{1});
    }

    public final GaloisPoly monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.zero;
        }
        // Coefficients are stored highest degree first, so the coefficient goes at index 0 and is
        // followed by degree zeros.
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPoly(this, coefficients);
    }

    public final int inverse(int value) {
        if (value == 0) {
            throw new ArithmeticException();
        }
        int log = logTable[value];
        // The inverse of generator^log is generator^(size-1-log), because exponents wrap with
        // period size-1, the same modulus multiply uses.
        int index = size - log - 1;
        return expTable[index];
    }

    public final int multiply(int left, int right) {
        if (left != 0 && right != 0) {
            int[] logs = logTable;
            // Zero has no log, so it is handled before the lookup; adding the logs modulo size-1
            // keeps the index inside the exponent table.
            int index = (logs[left] + logs[right]) % (size - 1);
            return expTable[index];
        }
        return 0;
    }

    @Override
    public final String toString() {
        return BracketFormatter.appendAndClose(new StringBuilder("GF(0x").append(Integer.toHexString(this.primitive)).append(','), this.size, ')');
    }
}
