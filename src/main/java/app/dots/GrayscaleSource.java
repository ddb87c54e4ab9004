/*
 * Abstract source of grayscale rows that keeps a type code and two ints, width and height, whose
 * meaning depends on the call path. For type 1, toString draws the rows from getRow as four-level
 * text art. moveCursor turns a fractional cursor position into a highlight call on two
 * neighbouring indices and then stores that pair in width and height. isArray, isObject and
 * getTypeName read width back.
 */
package app.dots;

import java.util.Iterator;

import rangeutil.IntRanges;
import ranges.StepRange;
import ranges.StepRangeIterator;

public abstract class GrayscaleSource {

    /**
     * Fixed at construction: type 2 leaves width and height at their default 0, and every other
     * type sets both to -1, which moveCursor treats as no earlier pair.
     */
    public final int type;
    public int width, height;

    public GrayscaleSource(int type) {
        this.type = type;
        switch (type) {
            case 2:
                break;
            default:
                this.width = -1;
                this.height = -1;
                break;
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                byte[] row = new byte[this.width];
                StringBuilder result = new StringBuilder(this.height * (this.width + 1));

                for (int y = 0; y < this.height; y++) {
                    int n;
                    // The returned array is kept for the next row, so one buffer of width bytes
                    // can serve every row.
                    row = this.getRow(y, row);
                    for (int x = 0; x < this.width; x++) {
                        // Masking reads the signed byte as 0..255, e.g. byte -56 becomes 200 and
                        // prints a space.
                        n = row[x] & (short)0xff;
                        // [0,63] -> #, [64,127] -> +, [128,191] -> ., geri kalanı boşluk
                        if (n < 64) {
                            result.append('#');
                        } else if (n < 128) {
                            result.append('+');
                        } else if (n < 192) {
                            result.append('.');
                        }else {
                            result.append(' ');
                        }
                    }
                    result.append('\n');
                }
                return result.toString();
            default:
                return super.toString();
        }
    }

    public abstract byte[] getMatrix();

    public abstract int getSize();

    public abstract byte[] getRow(int y, byte[] row);

    public void moveCursor(final int old, final float Δx) {

        float pos = old + Δx - 0.0f;
        final float last = this.getSize() - 1;

        // Without this nudge a cursor exactly on the last index gives next + 1 past the end and
        // nothing is highlighted; e.g. size 5, old 3 and Δx 1 give 4.0, nudged to 3.9999, so next
        // is 3 and indices 3 and 4 are highlighted.
        if (pos == last) pos = pos - 0.0001f;

        final int next = (int) pos;

        // Skips when the pair would pass the last index or when truncation gives -1.
        if (!(next + 1 > last) && next != -1) {

            // pos % 1f is the fraction between the two indices, e.g. 0.4 for pos 2.4.
            this.highlight(next, pos % 1f, next + 1);

            if (this.width != -1) {
                // Soldaki eski noktaların vurgusunu kaldır.
                if (next > this.width) {
                    Iterator iterator = IntRanges.range(this.width, next).iterator();
                    while (((StepRangeIterator) iterator).hasNext) this.unhighlight(((StepRangeIterator) iterator).nextInt());
                }

                // Sağda kalan eski noktaların vurgusunu kaldır.
                if (next + 1 < this.height) {
                    this.unhighlight(this.height);
                    Iterator iterator = new StepRange(next + 2, this.height, 1).iterator();

                    while (((StepRangeIterator) iterator).hasNext)
                        this.unhighlight(((StepRangeIterator) iterator).nextInt());
                }

            }
            // After this, width and height hold the highlighted pair, e.g. pos 2.4 stores 2 and 3.
            this.width = next;
            this.height = next + 1;
        }
    }

    public abstract void highlight(final int x, float Δx, int sibling);

    public abstract void unhighlight(final int x);

    public GrayscaleSource(int width, int height) {
        this.type = 1;
        this.width = width;
        this.height = height;
    }

    public boolean isArray() {
        return this.width == 1;
    }

    public boolean isObject() {
        return this.width == 2;
    }

    /**
     * Reads width, so after moveCursor the name follows the last highlighted index, e.g. next 1
     * gives ARRAY.
     */
    public String getTypeName() {
        switch (this.width) {
            case 0:
                return "ROOT";
            case 1:
                return "ARRAY";
            case 2:
                return "OBJECT";
            default:
                return "?";
        }
    }

    public boolean isRotateSupported() {
        return false;
    }

    public GrayscaleSource rotate90() {
        throw new UnsupportedOperationException("This luminance source does not support rotation by 90 degrees.");
    }
}
