package academy.invoice;

/**
 * Subclasses supply view type, title and span size. The constructor value is kept separately in
 * viewType.
 */
public abstract class ListItem {

    public final int viewType;

    public ListItem(int viewType) {
        this.viewType = viewType;
    }

    public abstract int getViewType();

    public abstract String getTitle();

    public abstract int getSpanSize();
}
