/*
 * Field-less ViewState singleton, shared through INSTANCE.
 */
package app.shortvideo;

public final class EmptyState extends ViewState {
    public static final EmptyState INSTANCE = new EmptyState();
}
