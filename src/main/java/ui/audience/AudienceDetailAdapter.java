/*
 * Drives the ticket order's audience list. Row 0 is a quantity row with price and count controls,
 * and every later row is an audience form. Holders write typed text, picked dates and genders back
 * into five parallel string lists indexed by adapter position. Binding copies each form's current
 * values into those same lists, and the expanded flag turns on per-row validation during binding.
 */
package ui.audience;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import account.AccountHolder;
import coroutines.CoroutineLauncher;
import colors.ColorResolver;
import app.inflate.ViewInflater;

import dbl.play.model.ticket.Ticket;
import dbl.play.model.ticket.TicketClass;
import dbl.play.ui.ticket.order.TicketOrderActivity;

import java.util.ArrayList;

public final class AudienceDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each list is written with set at a row's position, which only replaces existing entries, so
     * every bound position needs an entry already present.
     */
    public final ArrayList<String> birthDates;
    public final Ticket ticket;
    public final TicketOrderActivity activity;
    public final ArrayList<String> firstNames;
    public final ArrayList<String> genders;
    public final ArrayList<String> lastNames;
    public final ArrayList<String> phoneNumbers;
    public final TicketClass ticketClass;
    /**
     * Starts at 1, matching the single empty entry seeded in each list.
     */
    public int itemCount = 1;
    /**
     * When true, binding runs each row's required-field checks.
     */
    public boolean expanded = false;

    public AudienceDetailAdapter(Ticket ticket, TicketClass ticketClass, TicketOrderActivity activity) {
        this.ticket = ticket;
        this.ticketClass = ticketClass;
        this.activity = activity;

        firstNames = new ArrayList<>();
        firstNames.add("");
        lastNames = new ArrayList<>();
        lastNames.add("");
        birthDates = new ArrayList<>();
        birthDates.add("");
        phoneNumbers = new ArrayList<>();
        phoneNumbers.add("");
        genders = new ArrayList<>();
        genders.add("");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1 comes only from position 0 in getItemViewType; the quantity holder receives the
        // activity so it can forward its button clicks.
        if (viewType == 1) {
            return new TicketQuantityHolder(ViewInflater.inflate(viewGroup, 2131558715, viewGroup, false), this.activity, this);
        }
        return new AudienceDetailHolder(ViewInflater.inflate(viewGroup, 2131558714, viewGroup, false), this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The quantity row is checked first because TicketQuantityHolder extends
        // AudienceDetailHolder, so the cast below would accept it too.
        if (holder instanceof TicketQuantityHolder) {
            TicketQuantityHolder ticketQuantityHolder = (TicketQuantityHolder) holder;
            int count = this.itemCount;
            boolean expanded = this.expanded;
            ticketQuantityHolder.bind(this.ticket, this.ticketClass, expanded);
            ticketQuantityHolder.countView.setText(String.valueOf(count));
            // The total is unit price times count, e.g. 12500 at count 2 gives 25000, formatted
            // with the default locale.
            ticketQuantityHolder.priceView.setText(AccountHolder.formatPrice(this.ticketClass.getPrice() * count, AccountHolder.defaultLocale()));
            // The divider is VISIBLE (0) when coin payment is enabled, otherwise GONE (8).
            ticketQuantityHolder.divider.setVisibility(this.ticketClass.isCoinPaymentEnabled() ? 0 : 8);
            if (this.ticketClass.getCoinPrice() != null) {
                ticketQuantityHolder.coinPriceView.setText(String.valueOf(this.ticketClass.getCoinPrice().intValue() * count));
            }
            // True only while both stock and the ticket's reservation limit exceed count: with
            // stock 3 and count 3 it is false.
            boolean stockAvailable = this.ticketClass.getStock() > count && this.ticket.getMaxReservation() > count;
            Context context = ticketQuantityHolder.itemView.getContext();
            int colorRes = stockAvailable ? 2131099732 : 2131099844;
            CoroutineLauncher.applyColor(ticketQuantityHolder.decreaseView, ColorResolver.resolveColor(context, colorRes));
            // This button's colour and enabled flag follow count > 1, so at count 1 it takes the
            // second colour and is disabled.
            CoroutineLauncher.applyColor(ticketQuantityHolder.increaseView, ColorResolver.resolveColor(ticketQuantityHolder.itemView.getContext(), count > 1 ? 2131099732 : 2131099844));
            ticketQuantityHolder.decreaseView.setEnabled(stockAvailable);
            ticketQuantityHolder.increaseView.setEnabled(count > 1);
            // Listeners are recreated on each bind; ids 0 and 1 select which view
            // QuantityClickListener reports to the activity.
            ticketQuantityHolder.decreaseView.setOnClickListener(new QuantityClickListener(ticketQuantityHolder, 0));
            ticketQuantityHolder.increaseView.setOnClickListener(new QuantityClickListener(ticketQuantityHolder, 1));
            return;
        }
        AudienceDetailHolder audienceDetailHolder = (AudienceDetailHolder) holder;
        boolean expanded = this.expanded;
        audienceDetailHolder.bind(this.ticket, this.ticketClass, expanded);
        // Pulls the holder's current field values into the lists at this position, so a rebind
        // overwrites stored entries with what the reused views show.
        this.firstNames.set(position, audienceDetailHolder.firstNameLayout.getEditText().getText().toString());
        this.lastNames.set(position, audienceDetailHolder.lastNameLayout.getEditText().getText().toString());
        this.birthDates.set(position, audienceDetailHolder.birthDate);
        this.phoneNumbers.set(position, audienceDetailHolder.phoneLayout.getEditText().getText().toString());
        this.genders.set(position, audienceDetailHolder.gender);
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }
}
