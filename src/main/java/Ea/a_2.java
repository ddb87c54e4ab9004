package Ea;

import java.util.List;

/** A group in an expandable list: a title over the items shown when the group is open. */
public class a_2 {
    public final String title;
    public final List items;

    public a_2(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
