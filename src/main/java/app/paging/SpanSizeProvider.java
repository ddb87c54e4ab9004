/*
 * Maps an adapter position to the SpanSize its item occupies.
 */
package app.paging;

public interface SpanSizeProvider {
    SpanSize getSpanSize(int position);
}
