/*
 * Represents a polynomial whose coefficients are elements of a GaloisField, stored highest degree
 * first with leading zeros stripped, so the array length is the degree plus one. Addition works by
 * XOR, multiplication by convolution with the field's table multiply, and evaluate uses Horner's
 * rule. Operations return a new polynomial, or else this instance or the field's shared zero in
 * the shortcut cases.
 */
package app.ecc;

public final class GaloisPoly {
    public final GaloisField field;
    public final int[] coefficients;

    public GaloisPoly(GaloisField field, int[] coefficients) {
        int[] trimmed;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        // Leading zero terms are dropped: {0, 0, 5, 3} becomes {5, 3}, and an all-zero array
        // collapses to {0}, the only form with a zero first element.
        if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                trimmed = new int[]{0};
            } else {
                trimmed = new int[length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
            }
            coefficients = trimmed;
        }
        trimmed = coefficients;
        this.coefficients = trimmed;
    }

    public final GaloisPoly add(GaloisPoly other) {
        GaloisField otherField = other.field;
        GaloisField ownField = this.field;
        // GaloisField does not override equals, so both operands must share the very same field
        // instance.
        if (!ownField.equals(otherField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] larger = this.coefficients;
        int[] smaller = other.coefficients;
        // After the swap, larger is the longer array (other's when the lengths tie); its extra
        // high-order terms are copied as they are and the rest are XORed, since addition in a
        // binary field is XOR.
        if (larger.length <= smaller.length) {
            int[] swap = larger;
            larger = smaller;
            smaller = swap;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        return new GaloisPoly(ownField, sum);
    }

    public final int coefficient(int degree) {
        int[] coefficients = this.coefficients;
        // Degree counts from the end of the array: for {5, 3}, coefficient(0) is 3 and
        // coefficient(1) is 5; a degree beyond the array throws ArrayIndexOutOfBoundsException.
        return coefficients[(coefficients.length - 1) - degree];
    }

    public final int degree() {
        return this.coefficients.length - 1;
    }

    public final boolean isZero() {
        // Only the trimmed zero has a zero leading coefficient, so this one element decides the
        // whole test.
        return this.coefficients[0] == 0;
    }

    public final GaloisPoly multiply(GaloisPoly other) {
        GaloisField otherField = other.field;
        GaloisField ownField = this.field;
        if (!ownField.equals(otherField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero() || other.isZero()) {
            return ownField.zero;
        }
        int[] ownCoefficients = this.coefficients;
        int ownLength = ownCoefficients.length;
        int[] otherCoefficients = other.coefficients;
        int otherLength = otherCoefficients.length;
        // Each pair of terms i, j adds its field product into position i+j, so degrees add and the
        // length is ownLength + otherLength - 1.
        int[] product = new int[(ownLength + otherLength) - 1];
        for (int i = 0; i < ownLength; i++) {
            int ownCoefficient = ownCoefficients[i];
            for (int j = 0; j < otherLength; j++) {
                product[i + j] ^= ownField.multiply(ownCoefficient, otherCoefficients[j]);
            }
        }
        return new GaloisPoly(ownField, product);
    }

    @Override
    public final String toString() {
        // Terms are printed from highest degree down, with each coefficient shown as a power of
        // the generator a through the log table; a coefficient of 1 is omitted except on the
        // constant term, and the zero polynomial yields an empty string.
        StringBuilder sb = new StringBuilder(degree() * 8);
        for (int degree = degree(); degree >= 0; degree--) {
            int coefficient = coefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(" - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    GaloisField galoisField = this.field;
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = galoisField.logTable[coefficient];
                    if (alphaPower == 0) {
                        sb.append('1');
                    } else if (alphaPower == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(alphaPower);
                    }
                }
                if (degree == 0) {
                    continue;
                } else if (degree == 1) {
                    sb.append('x');
                } else {
                    sb.append("x^");
                    sb.append(degree);
                }
            }
        }
        return sb.toString();
    }

    public final int evaluate(int point) {
        int result;
        if (point == 0) {
            // At zero only the constant term survives; at one every power is 1, so the value is
            // the XOR of all coefficients.
            return coefficient(0);
        }
        int[] coefficients = this.coefficients;
        if (point == 1) {
            int length = coefficients.length;
            int sum = 0;
            for (int i = 0; i < length; i++) {
                sum ^= coefficients[i];
            }
            return sum;
        }
        // Horner's rule from the leading coefficient: for {5, 3} at point p the result is
        // multiply(p, 5) ^ 3.
        result = coefficients[0];
        int length = coefficients.length;
        for (int i = 1; i < length; i++) {
            result = this.field.multiply(point, result) ^ coefficients[i];
        }
        return result;
    }

    public final GaloisPoly scale(int scalar) {
        if (scalar == 0) {
            return this.field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int[] coefficients = this.coefficients;
        int length = coefficients.length;
        int[] scaled = new int[length];
        for (int i = 0; i < length; i++) {
            // A nonzero scalar times a nonzero leading coefficient stays nonzero in a field, so
            // the result keeps this polynomial's degree.
            scaled[i] = this.field.multiply(coefficients[i], scalar);
        }
        return new GaloisPoly(this.field, scaled);
    }

    public final GaloisPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.field.zero;
        }
        int[] coefficients = this.coefficients;
        int length = coefficients.length;
        // The degree extra trailing slots stay zero, which shifts every scaled term up by degree.
        int[] product = new int[length + degree];
        for (int i = 0; i < length; i++) {
            product[i] = this.field.multiply(coefficients[i], coefficient);
        }
        return new GaloisPoly(this.field, product);
    }
}
