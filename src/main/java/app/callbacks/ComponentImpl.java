/*
 * Listener implementation that only holds the SearchFragment passed at construction.
 */
package app.callbacks;

public final class ComponentImpl implements SearchItemListener {
    public final SearchFragment delegate;

    public ComponentImpl(SearchFragment delegate) {
       this.delegate = delegate;
    }


}
