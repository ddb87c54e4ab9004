/*
 * A single Comparator class covering many orderings, chosen by the kind number passed to its
 * constructor. Each case casts both arguments to the type it compares. Cases compare views by
 * elevation or top edge, int pairs by span or first element, and app entries by an index, order or
 * priority field. Others use natural Comparable or Long order, or delegate to X1_2.e with
 * arguments in either order. Any kind outside 0 to 13 compares PriorityItem priorities.
 */
package app.layout;

import androidx.core.view.ViewCompat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p_2;
import androidx.recyclerview.widget.z_2;

import app.order.OrderedItem;
import app.pane.PaneEntry;
import app.priority.PriorityItem;
import app.ranking.RankedEntry;
import app.stats.StatEntry;

import com.google.android.gms.internal.measurement.X1_2;

import dbl.play.model.team.TeamMemberStatistic;

import java.util.Comparator;
import java.util.WeakHashMap;

public final class ViewComparator implements Comparator {
    public final int kind;

    public ViewComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = -1;
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                View view2 = (View) obj2;
                float m = ViewCompat.getZ(view);
                float m2 = ViewCompat.getZ(view2);
                // Higher value first
                if (!(m > m2)) {
                    // Example: Z values 4 and 2 give -1, 2 and 4 give 1, and equal values give 0.
                    // A NaN on either side also gives 0, because both tests are false.
                    i = m < m2 ? 1 : 0;
                }
                return i;
            case 1:
                View view3 = (View) obj;
                View view4 = (View) obj2;
                // Ascending by top edge, so views higher on screen come first.
                return view3.getTop() - view4.getTop();
            case 2:
                // Longest span (end minus start) first. For example, [2,9] against [1,4] gives 3 -
                // 7 = -4, so [2,9] sorts first.
                return ((int[]) obj2)[1] - ((int[]) obj2)[0] - (((int[]) obj)[1] - ((int[]) obj)[0]);
            case 3:
                // Same span measure, shortest first.
                return ((int[]) obj)[1] - ((int[]) obj)[0] - (((int[]) obj2)[1] - ((int[]) obj2)[0]);
            case 4:
                return X1_2.e(((RankedEntry) obj).key, ((RankedEntry) obj2).key);
            case 5:
                return ((p_2) obj).a - ((p_2) obj2).a;
            case 6:
                z_2 first = (z_2) obj;
                z_2 second = (z_2) obj2;
                RecyclerView recyclerView = first.d;
                if ((recyclerView == null) != (second.d == null)) {
                    // Entries without a RecyclerView go last
                    if (recyclerView == null) {
                        i = 1;
                    }
                } else {
                    // When both have d or both lack it, entries with a true come first, then the
                    // higher b, then the lower c.
                    boolean flag = first.a;
                    if (flag == second.a) {
                        i = second.b - first.b;
                        if (i == 0) {
                            return first.c - second.c;
                        }
                    } else if (!flag) {
                        i = 1;
                    }
                }
                return i;
            case 7:
                return ((PaneEntry) obj).index - ((PaneEntry) obj2).index;
            case 8:
                return ((int[]) obj)[0] - ((int[]) obj2)[0];
            case 9:
                Comparable comparable = (Comparable) obj2;
                // Natural ascending order. Both objects must be comparable with each other, or
                // compareTo throws ClassCastException.
                return ((Comparable) obj).compareTo(comparable);
            case 10:
                // The arguments are swapped compared with kind 4, so the second entry's value is
                // passed to X1_2.e first.
                return X1_2.e(((StatEntry) obj2).getValue(), ((StatEntry) obj).getValue());
            case 11:
                return ((OrderedItem) obj).order - ((OrderedItem) obj2).order;
            case 12:
                // Playing time goes to X1_2.e second-first, the same swapped order as kind 10.
                return X1_2.e(((TeamMemberStatistic) obj2).getMinutesInSeconds(), ((TeamMemberStatistic) obj).getMinutesInSeconds());
            case 13:
                Long l = (Long) obj2;
                // Long.compare gives the sign directly; no subtraction of the two longs is done.
                return Long.compare((Long) obj, l);
            default:
                return ((PriorityItem) obj).priority - ((PriorityItem) obj2).priority;
        }
    }
}
