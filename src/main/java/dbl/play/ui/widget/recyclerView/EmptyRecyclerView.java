/*
 * RecyclerView that trades visibility with a separate empty view: while the adapter's item count
 * equals zeroCount the empty view shows and the list hides, otherwise the reverse. The check
 * reruns whenever the adapter or empty view is set, and one observer stays registered on whichever
 * adapter is current.
 */
package dbl.play.ui.widget.recyclerView;

import emptystate.AdapterChangeObserver;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView
{

    public View emptyView;
    /**
     * With the default 0 the empty view shows only for an empty adapter; with 1, an adapter
     * holding 1 item shows the empty view and one holding 3 shows the list.
     */
    public int zeroCount = 0;

    public final AdapterChangeObserver adapterDataObserver = new AdapterChangeObserver(0, this);

    public EmptyRecyclerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public final void updateEmptyState()
    {
        // Without both an empty view and an adapter, visibility is left as it is.
        if ((emptyView != null) && (getAdapter() != null))
        {
            // The empty view is shown while the adapter holds exactly zeroCount items.
            boolean showEmptyView = (getAdapter().getItemCount() == this.zeroCount);

            emptyView.setVisibility(showEmptyView ? VISIBLE : GONE);
            setVisibility(showEmptyView ? GONE : VISIBLE);
        }
    }

    public final void showEmptyView()
    {
        if (emptyView != null)
        {
            emptyView.setVisibility(VISIBLE);
        }
        // The list is hidden even when no empty view has been set.
        setVisibility(GONE);
    }

    @Override
    public void setAdapter(Adapter adapter)
    {
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null)
        {
            // Unregistering first keeps the old adapter's later changes from reaching this view.
            oldAdapter.unregisterAdapterDataObserver(this.adapterDataObserver);
        }

        super.setAdapter(adapter);

        if (adapter != null)
        {
            adapter.registerAdapterDataObserver(this.adapterDataObserver);
        }
        updateEmptyState();
    }

    public void setEmptyView(View emptyView)
    {
        this.emptyView = emptyView;
        updateEmptyState();
    }

    public void setZeroCount(int zeroCount)
    {
        // Does not recheck visibility; the new value takes effect on the next updateEmptyState
        // call.
        this.zeroCount = zeroCount;
    }
}
