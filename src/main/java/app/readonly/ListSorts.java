/*
 * Sorts the list with the comparator only when it holds two or more elements; empty and
 * single-element lists are left untouched.
 */
package app.readonly;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class ListSorts extends DirectMemberKey {
    public static void sortIfNeeded(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
