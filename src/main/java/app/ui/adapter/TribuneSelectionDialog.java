/*
 * Bottom sheet that lists a venue's tribunes beside its map image and lets the user pick one.
 * Arguments are read in onCreate, views are found in onCreateView and the list is wired in
 * onViewCreated, each step relying on the one before. Tapping a tribune with free seats marks it
 * in the adapter. If it differs from the host's current tribune, the seat presenter is asked for
 * its seats, and the sheet then closes.
 */
package app.ui.adapter;

import dbl.play.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.click.ChapterReadPresenter;
import app.callback.CallbackDispatcher;
import app.ui.list.ItemActionListener;

import com.bumptech.glide.Glide;

import dbl.play.R;
import dbl.play.model.match.VenueSections;
import dbl.play.model.ticket.TicketRepository;
import dbl.play.model.ticket.Tribune;
import dbl.play.ui.ticket.order.seat.TicketSeatSelectionActivity;

import app.base.BaseBottomSheet;

import checks.Preconditions;

import parcel.BundleParcels;

import java.util.List;

public class TribuneSelectionDialog extends BaseBottomSheet implements ItemActionListener {
    public MultiViewTypeAdapter adapter;
    public TribuneSelectionHost host;
    public ImageView mapImage;
    public Long selectedTribuneId;
    public RecyclerView tribuneList;
    public VenueSections venueSections;

    @Override
    public final void onAttach(Context context) {
        // The host is checked before super.onAttach, and a context that is not a
        // TribuneSelectionHost ends in a RuntimeException; later code also casts the host to
        // TicketSeatSelectionActivity.
        if (context instanceof TribuneSelectionHost) {
            this.host = (TribuneSelectionHost) context;
            super.onAttach(context);
            return;
        }
        throw new RuntimeException("Context must implement " + TribuneSelectionHost.class.getSimpleName());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Whether venue_section is present goes to Preconditions.checkState, together with a
        // message built from the class name.
        boolean containsKey = requireArguments().containsKey("venue_section");
        String suffix = " must be accessed from instance method";
        String message = getClass().getSimpleName().concat(suffix);
        Preconditions.checkState(message, containsKey);
        this.venueSections = (VenueSections) BundleParcels.unwrap(requireArguments().getParcelable("venue_section"));
        // Bundle.getLong returns 0 when selected_tribune is absent, as with the bundle built in
        // VenueSectionsCallback, so the selection then starts at 0.
        this.selectedTribuneId = Long.valueOf(requireArguments().getLong("selected_tribune"));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.dialog_seat_selection, viewGroup, false);
        this.mapImage = (ImageView) inflate.findViewById(R.id.iv_image);
        this.tribuneList = (RecyclerView) inflate.findViewById(R.id.rv_items);
        return inflate;
    }

    @Override
    public final void onItemAction(int position, View view, Object item) {
        Tribune tribune = (Tribune) item;
        // A tribune with no available seats is ignored and the sheet stays open.
        if (tribune.getAvailableSeats() != 0) {
            Long selectedId = Long.valueOf(tribune.getId());
            this.selectedTribuneId = selectedId;
            MultiViewTypeAdapter multiViewTypeAdapter = this.adapter;
            // The adapter's extra holds the selected id, and notifyDataSetChanged rebinds every
            // row against it.
            multiViewTypeAdapter.extra = selectedId;
            multiViewTypeAdapter.notifyDataSetChanged();
            TicketSeatSelectionActivity ticketSeatSelectionActivity = (TicketSeatSelectionActivity) this.host;
            // Seats reload only when the host's tribune changes: the host's id is updated, the
            // list enters loading state, then a request with the ticket, tribune and ticket-class
            // ids is queued.
            if (ticketSeatSelectionActivity.tribuneId != tribune.getId()) {
                ticketSeatSelectionActivity.tribuneId = tribune.getId();
                ChapterReadPresenter presenter = ticketSeatSelectionActivity.seatPresenter;
                long ticketId = ticketSeatSelectionActivity.ticket.getId();
                long tribuneId = tribune.getId();
                long ticketClassId = ticketSeatSelectionActivity.transaction.getTicketClass().getId();
                ((TicketSeatSelectionActivity) presenter.view).setListLoading(true);
                presenter.addRequest(TicketRepository.tribuneSeats(ticketId, tribuneId, ticketClassId, new CallbackDispatcher(6, presenter)));
            }
            // The sheet is dismissed whether or not a new request was made.
            dismiss();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        RecyclerView recyclerView = this.tribuneList;
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, matching the vertical divider added next.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        this.tribuneList.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        Glide.with(this.mapImage).load(this.venueSections.getMapImage()).into(this.mapImage);
        List<Tribune> tribunes = this.venueSections.getTribunes();
        Long selectedId = this.selectedTribuneId;
        MultiViewTypeAdapter multiViewTypeAdapter = new MultiViewTypeAdapter(tribunes, this, 0);
        multiViewTypeAdapter.extra = selectedId;
        this.adapter = multiViewTypeAdapter;
        this.tribuneList.setAdapter(multiViewTypeAdapter);
    }
}
