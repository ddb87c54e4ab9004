package Ea;

import java.util.List;

/**
 * A group in an expandable list: a title over the items shown when the group is open; the
 * expandable list's own group ({@link expand.ExpandableGroup}) under its short name.
 */
public class a_2 extends expand.ExpandableGroup {
    public final String title;

    public a_2(String title, List items) {
        super(items);
        this.title = title;
    }
}
