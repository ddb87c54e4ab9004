/*
 * A DialogFragment that lists the expandable items passed under the argument key "list". The host
 * context must implement District. The lifecycle order matters: onAttach stores the listener,
 * onCreate reads the items, onCreateDialog builds the dialog and finds its RecyclerView, and
 * onActivityCreated wires the adapter into that RecyclerView. onDetach clears the listener.
 */
package app.ui.match;

import X4.Preconditions;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch3.PurchasesResult;
import app.dispatch3.TaskDispatcher;
import app.ui.adapter.TicketListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SeriesPickerDialog extends DialogFragment {
    public ArrayList items;
    public RecyclerView recyclerView;
    /**
     * The host context, set in onAttach and cleared in onDetach. SeriesClickListener casts it to
     * MatchTabActivity.
     */
    public District listener;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        List list = this.items;
        TicketListAdapter adapter = new TicketListAdapter();
        // primary gets the items and secondary gets one expanded flag per item, each set to false,
        // so every group starts collapsed.
        TaskDispatcher dispatcher = new TaskDispatcher(3);
        dispatcher.primary = list;
        dispatcher.secondary = new boolean[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ((boolean[]) dispatcher.secondary)[i] = false;
        }
        // The adapter and the PurchasesResult point at each other. SeriesItemViewHolder goes
        // through adapter.extra to reach both the dispatcher and the adapter it must notify.
        adapter.data = dispatcher;
        PurchasesResult purchases = new PurchasesResult();
        purchases.dispatcher = dispatcher;
        purchases.adapter = adapter;
        adapter.extra = purchases;
        adapter.callbacks = this;

        // Relies on onCreateDialog having already set recyclerView, which the fragment lifecycle
        // runs before onActivityCreated.
        RecyclerView recyclerView = this.recyclerView;
        getContext();
        // A vertical list (orientation 1 is VERTICAL) that is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        this.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement District gets an IllegalArgumentException.
        if (context instanceof District) {
            this.listener = (District) context;
            return;
        }
        throw new IllegalArgumentException("Context must implements " + getClass().getSimpleName());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments the fragment throws IllegalArgumentException.
        // Preconditions.checkArgument is then given whether the key "list" is present, and the
        // parcelable list under that key becomes items.
        if (getArguments() != null) {
            boolean containsKey = getArguments().containsKey("list");
            Preconditions.checkArgument(getClass().getSimpleName().concat(" must be accessed from static method"), containsKey);
            this.items = getArguments().getParcelableArrayList("list");
            return;
        }
        throw new IllegalArgumentException("null reference");
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(getContext(), 2132017161);
        // Window feature 1 is FEATURE_NO_TITLE.
        dialog.requestWindowFeature(1);
        dialog.setContentView(2131558578);
        // Kept so onActivityCreated can set its layout manager and adapter.
        this.recyclerView = (RecyclerView) dialog.findViewById(2131362471);
        return dialog;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Dropped so the fragment no longer holds the detached host.
        this.listener = null;
    }

}
