package app.pane;

/** A pane with its index among its siblings; ViewComparator kind 7 sorts panes by index, lowest first. */
public final class PaneEntry {
    public final int index;

    public PaneEntry(int index) {
        this.index = index;
    }
}
