package academy.invoice;

/**
 * Subclasses supply the title; status items also span size and secondary resource. The
 * constructor value is kept in viewType.
 */
public abstract class ListItem {

    public final int viewType;

    public ListItem(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public abstract String getTitle();

    public int getSpanSize() {
        return 0;
    }

    public int getSecondaryResId() {
        return 0;
    }
}
