/*
 * Header entry for a year; the year is also passed up as its long key, equality and hash code
 * depend only on the year, and toString hands a Header(year= prefix, the year and ')' to
 * BracketFormatter.finish.
 */
package app.adapter;

import text.BracketFormatter;

public final class HeaderItem extends HeaderBase {
    public final int year;

    public HeaderItem(int year) {
        super(year);
        this.year = year;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HeaderItem)) return false;
        HeaderItem that = (HeaderItem) o;
        return year == that.year;
    }

    @Override
    public final int hashCode() { return year; }

    @Override
    public final String toString() { return BracketFormatter.finish(new StringBuilder("Header(year="), year, ')'); }
}
