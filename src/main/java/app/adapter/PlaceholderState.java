/*
 * Two distinct DateFormatUtil instances, EMPTY and LOADING, shared as placeholder values.
 */
package app.adapter;

import app.dispatch3.DateFormatUtil;

public final class PlaceholderState extends DateFormatUtil {
    public static final PlaceholderState EMPTY = new PlaceholderState();
    public static final PlaceholderState LOADING = new PlaceholderState();
}
