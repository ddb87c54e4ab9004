/*
 * The header row of an expandable group list. A click flips its group's expanded flag in the
 * TaskDispatcher, which it reaches through the adapter's PurchasesResult. It then tells the
 * adapter that the header changed and that the group's children were inserted or removed.
 */
package app.ui.match;

import android.view.View;
import android.widget.TextView;

import expand.ListPosition;
import expand.ExpandableGroup;

import app.dispatch3.PurchasesResult;
import app.dispatch3.TaskDispatcher;
import app.ui.adapter.TicketListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class SeriesItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public SeriesPickerDialog dialog;
    public TextView title;
    public TicketListAdapter adapter;

    public SeriesItemViewHolder(View view) {
        super(view);
    }

    @Override
    public final void onClick(View view) {
        toggleSection(view);
    }

    /**
     * Does nothing until adapter has been set.
     */
    public final void toggleSection(View view) {
        TicketListAdapter adapter = this.adapter;
        if (adapter != null) {
            int adapterPosition = getAdapterPosition();
            PurchasesResult purchases = (PurchasesResult) adapter.extra;
            TaskDispatcher dispatcher = (TaskDispatcher) purchases.dispatcher;
            // Maps the flat adapter position to a group position. Only groupPos is used.
            ListPosition item = dispatcher.getExpandableItemPosition(adapterPosition);
            int section = item.groupPos;
            // secondary holds one expanded flag per group and primary holds the groups.
            // SeriesPickerDialog sets both up with every flag false.
            boolean[] expanded = (boolean[]) dispatcher.secondary;
            boolean isExpanded = expanded[section];
            List list = (ArrayList) dispatcher.primary;
            RecyclerView.Adapter listAdapter = (TicketListAdapter) purchases.adapter;
            int index = 0;
            if (isExpanded) {
                expanded[section] = false;
                // The header's flat position is the sum of getChildCount over the earlier groups
                // only, so flipping this group's own flag does not move it. For example, if
                // getChildCount(0) is 1 and getChildCount(1) is 4, the header of section 2 is at 5
                // and its children start at 6.
                int position = 0;
                for (; index < section; index++) {
                    position += dispatcher.getChildCount(index);
                }
                int firstChild = position + 1;
                int itemCount = ((ExpandableGroup) list.get(item.groupPos)).getItemCount();
                // The header is redrawn, then the group's children are removed starting right
                // after it. An empty group skips the range notice.
                listAdapter.notifyItemChanged(position);
                if (itemCount > 0) {
                    listAdapter.notifyItemRangeRemoved(firstChild, itemCount);
                }
            } else {
                expanded[section] = true;
                // Same position sum as when collapsing: only groups before this one count.
                int position = 0;
                for (; index < section; index++) {
                    position += dispatcher.getChildCount(index);
                }
                int firstChild = position + 1;
                int itemCount = ((ExpandableGroup) list.get(item.groupPos)).getItemCount();
                // The header is redrawn, then the group's children are inserted right after it. No
                // insert is sent for an empty group.
                listAdapter.notifyItemChanged(position);
                if (itemCount > 0) {
                    listAdapter.notifyItemRangeInserted(firstChild, itemCount);
                }
            }
        }
    }
}
