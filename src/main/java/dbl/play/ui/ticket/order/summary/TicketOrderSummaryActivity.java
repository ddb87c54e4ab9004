/*
 * Builds the summary screen for one ticket order, with controls for a promo code, terms agreement,
 * coin payment and paying. onCreate inflates the layout and checks that the required views exist,
 * throwing a NullPointerException that names the first one missing. It then builds nested bindings
 * for the two coin rows, reads the order id from the intent, wires listeners and calls
 * loadTransaction. loadTransaction shows the spinner and queues a TicketRepository request on the
 * presenter, and bindTransaction fills every section from a TicketTransaction. Both rely on the
 * view fields that onCreate assigns, so neither should run before onCreate.
 */
package dbl.play.ui.ticket.order.summary;

import dbl.play.R;

import app.binding.InvoiceItemAdapter;

import app.click.ChapterReadPresenter;

import app.profile.DispatchingLambda;

import ticket.ui.CheckedChangeHandler;
import ticket.ui.LinkSpan;

import app.ui.list.BaseActivity;

import colors.ColorResolver;

import checks.Preconditions;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import dbl.play.R;
import dbl.play.domain.payment.Invoice;
import dbl.play.model.auth.Account;
import dbl.play.model.payment.PaymentInvoice;
import dbl.play.model.ticket.Ticket;
import dbl.play.model.ticket.TicketRepository;
import dbl.play.model.ticket.TicketTransaction;
import dbl.play.ui.ticket.TicketEventView;
import dbl.play.ui.ticket.TicketMatchView;
import dbl.play.ui.widget.textView.CountDownTextView;

import app.ui.binding3.BankOptionBinding;
import app.ui.binding3.MultiLayoutBinding;

import java.util.List;

import app.dispatch3.DateFormatUtil;
import app.dispatch3.SwitchingHandler;

import q5.AccountHolder;

import android.content.Intent;
import dbl.play.ui.ticket.order.seat.TicketSeatSelectionActivity;
import app.billing.RefreshRunnable;
import app.billing.MultiCallback;
import ticket.ui.TransportContextSaver;
import ticket.ui.CouponClickListener;
import app.ui.adapter.OrderClickListener;
import ticket.buy.tracking.AudienceAdapter;
import app.text.links.LinkTouchMovementMethod;
import text.ClickableTextHelper;
import decoration.ListDividerDecoration;
import coroutines.CoroutineLauncher;
import util.NetworkUtils;
import utils.ViewLookup;

public class TicketOrderSummaryActivity extends BaseActivity {
    private static final String ARG_TICKET_TRANSACTION = "ticket_transaction";
    /**
     * Zero, assigned in the static block; passed as the second or first argument to LinkSpan,
     * CheckedChangeHandler and CouponClickListener.
     */
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Created at the end of onCreate and also stored as basePresenter; loadTransaction queues its
     * request through it.
     */
    public ChapterReadPresenter orderPresenter;
    public SwipeRefreshLayout swipeRefresh;
    public TicketMatchView matchView;
    public TicketEventView eventView;
    /**
     * The order most recently passed to bindTransaction; null until the first bind.
     */
    public TicketTransaction transaction;

    // Views
    public CountDownTextView countDownView;
    public TextView totalAmountText, promoStatusText, promoMessage, termsText;
    public RecyclerView ticketList, invoiceItemsList;
    public EditText promoInput;
    public ProgressBar progressBar;
    public ImageView clearPromoIcon;
    public CheckBox agreeCheckBox;
    public Button applyPromoButton, payButton;
    /**
     * Root binding whose first slot holds the coin pay row binding and whose second slot holds the
     * coin switch row binding.
     */
    public MultiLayoutBinding binding;
    /** The coin switch row's views that a toggle of the switch recolours (DispatchingLambda's case 4). */
    public CoinRowViews agreement;

    /** The coin switch row: its container, check icon and two texts. */
    public static final class CoinRowViews {
        public final ConstraintLayout container;
        public final AppCompatImageView checkIcon;
        public final TextView labelText;
        public final TextView linkText;

        public CoinRowViews(ConstraintLayout container, AppCompatImageView checkIcon, TextView labelText, TextView linkText) {
            this.container = container;
            this.checkIcon = checkIcon;
            this.labelText = labelText;
            this.linkText = linkText;
        }
    }

    /**
     * Passing true shows the progress bar, makes the apply button INVISIBLE so it keeps its layout
     * space, and hides the clear icon. Passing false only hides the progress bar, so the caller
     * must restore the button and icon itself.
     */
    public final void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            applyPromoButton.setVisibility(View.INVISIBLE);
            clearPromoIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Built at field initialisation, so it already exists when onCreate attaches it to the terms
     * text.
     */
    public final LinkSpan termsSpan = new LinkSpan(this, NO_FLAGS);

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the layout, failing on the first missing required view
        View view = getLayoutInflater().inflate(2131558484, null, false);
        // Zero means nothing is missing, because Android resource ids are never zero. The else-if
        // chain stops at the first null, so only that id is reported.
        int missingId = 0;
        if ((Button) ViewLookup.findChildViewById(view, R.id.payButton) == null) {
            missingId = R.id.payButton;
        } else if ((CountDownTextView) ViewLookup.findChildViewById(view, R.id.countDown) == null) {
            missingId = R.id.countDown;
        } else if ((SwipeRefreshLayout) ViewLookup.findChildViewById(view, R.id.swipeRefresh) == null) {
            missingId = R.id.swipeRefresh;
        } else if ((RecyclerView) ViewLookup.findChildViewById(view, R.id.ticketList) == null) {
            missingId = R.id.ticketList;
        } else if ((RecyclerView) ViewLookup.findChildViewById(view, R.id.invoiceItemsList) == null) {
            missingId = R.id.invoiceItemsList;
        } else if ((CheckBox) ViewLookup.findChildViewById(view, R.id.agreeCheckBox) == null) {
            missingId = R.id.agreeCheckBox;
        } else if ((TextView) ViewLookup.findChildViewById(view, R.id.termsText) == null) {
            missingId = R.id.termsText;
        } else if ((TicketEventView) ViewLookup.findChildViewById(view, R.id.eventView) == null) {
            missingId = R.id.eventView;
        } else if ((TicketMatchView) ViewLookup.findChildViewById(view, R.id.matchView) == null) {
            missingId = R.id.matchView;
        } else if ((TextView) ViewLookup.findChildViewById(view, R.id.totalAmountText) == null) {
            missingId = R.id.totalAmountText;
        }
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(missingId)));
        }

        // The coin pay row and the coin switch row are each checked as a unit: first the row
        // itself, then its children, each reported under its own id.
        View coinPayView = ViewLookup.findChildViewById(view, 2131363427);
        if (coinPayView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(2131363427)));
        }
        int coinPayMissingId = 0;
        AppCompatImageView coinPayIcon = (AppCompatImageView) ViewLookup.findChildViewById(coinPayView, 2131362411);
        TextView coinPayFirstText = null;
        TextView coinPaySecondText = null;
        if (coinPayIcon == null) {
            coinPayMissingId = 2131362411;
        } else if ((coinPayFirstText = (TextView) ViewLookup.findChildViewById(coinPayView, 2131363292)) == null) {
            coinPayMissingId = 2131363292;
        } else if ((coinPaySecondText = (TextView) ViewLookup.findChildViewById(coinPayView, 2131363316)) == null) {
            coinPayMissingId = 2131363316;
        }
        if (coinPayMissingId != 0) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(coinPayView.getResources().getResourceName(coinPayMissingId)));
        }
        // The row's icon and both texts were all confirmed non-null above, so this binding never
        // receives null children.
        BankOptionBinding coinPayBinding = new BankOptionBinding((RelativeLayout) coinPayView, coinPayIcon,
                coinPayFirstText, coinPaySecondText, 5);

        View coinSwitchView = ViewLookup.findChildViewById(view, 2131363428);
        if (coinSwitchView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(2131363428)));
        }
        int coinSwitchMissingId = 0;
        SwitchMaterial coinSwitch = null;
        TextView coinSwitchText = null;
        // The icon and the last two texts are only checked for presence here; they are looked up
        // again further down to build agreement.
        if ((AppCompatImageView) ViewLookup.findChildViewById(coinSwitchView, 2131362411) == null) {
            coinSwitchMissingId = 2131362411;
        } else if ((coinSwitch = (SwitchMaterial) ViewLookup.findChildViewById(coinSwitchView, 2131363250)) == null) {
            coinSwitchMissingId = 2131363250;
        } else if ((coinSwitchText = (TextView) ViewLookup.findChildViewById(coinSwitchView, 2131363283)) == null) {
            coinSwitchMissingId = 2131363283;
        } else if ((TextView) ViewLookup.findChildViewById(coinSwitchView, 2131363284) == null) {
            coinSwitchMissingId = 2131363284;
        } else if ((TextView) ViewLookup.findChildViewById(coinSwitchView, 2131363349) == null) {
            coinSwitchMissingId = 2131363349;
        }
        if (coinSwitchMissingId != 0) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(coinSwitchView.getResources().getResourceName(coinSwitchMissingId)));
        }
        // Only the switch and its first text go into this binding; bindTransaction later reads
        // these slots back as a SwitchMaterial and a TextView.
        MultiLayoutBinding coinSwitchBinding = new MultiLayoutBinding((ConstraintLayout) coinSwitchView, coinSwitch,
                coinSwitchText, 3);
        // These repeated lookups cannot return null, because the same ids passed the checks above.
        agreement = new CoinRowViews((ConstraintLayout) coinSwitchView,
                (AppCompatImageView) ViewLookup.findChildViewById(coinSwitchView, 2131362411),
                (TextView) ViewLookup.findChildViewById(coinSwitchView, 2131363284),
                (TextView) ViewLookup.findChildViewById(coinSwitchView, 2131363349));

        LinearLayout layout = (LinearLayout) view;
        // bindTransaction reads binding.first as a BankOptionBinding and binding.second as a
        // MultiLayoutBinding, so this construction must stay consistent with those casts.
        binding = new MultiLayoutBinding(layout, coinPayBinding, coinSwitchBinding, 0);
        setContentView(layout);

        // Preconditions.check receives whether the extra exists. getLongExtra falls back to 0 when
        // the extra is absent.
        boolean hasExtra = getIntent().hasExtra(ARG_TICKET_TRANSACTION);
        Preconditions.check(getClass().getSimpleName().concat(" must be accessed from instance method"), hasExtra);
        long orderId = getIntent().getLongExtra(ARG_TICKET_TRANSACTION, 0L);

        setToolbarTitle((Toolbar) findViewById(R.id.toolbar), getString(R.string.ticket_purchase_title));
        // Called right after the toolbar is installed.
        N().G(true);

        swipeRefresh = findViewById(R.id.swipeRefresh);
        countDownView = findViewById(R.id.countDown);
        matchView = findViewById(R.id.matchView);
        eventView = findViewById(R.id.eventView);
        ticketList = findViewById(R.id.ticketList);

        promoInput = findViewById(R.id.promoInput);
        applyPromoButton = findViewById(R.id.applyPromoButton);
        progressBar = findViewById(R.id.progressBar);
        clearPromoIcon = findViewById(R.id.clearPromoIcon);
        promoMessage = findViewById(R.id.promoMessage);
        promoStatusText = findViewById(R.id.promoStatusText);

        invoiceItemsList = findViewById(R.id.invoiceItemsList);
        totalAmountText = findViewById(R.id.totalAmountText);
        agreeCheckBox = findViewById(R.id.agreeCheckBox);
        termsText = findViewById(R.id.termsText);
        payButton = findViewById(R.id.payButton);

        // Pull-to-refresh is off, so the layout serves only as a spinner that setRefreshing drives
        // from code.
        swipeRefresh.setEnabled(false);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // The listener gets the order id, the same id that loadTransaction uses.
        swipeRefresh.setOnRefreshListener(new TransportContextSaver(this, orderId, 0));

        // With nested scrolling off, the ticket list scrolls with its parent instead of on its
        // own.
        ticketList.setNestedScrollingEnabled(false);
        ticketList.setLayoutManager(new LinearLayoutManager(this));
        ListDividerDecoration decoration = new ListDividerDecoration(this);
        // Reads the theme's listDivider drawable and insets it by the same dimension on the left
        // and right. The TypedArray is recycled only after getDrawable has returned.
        TypedArray array = obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable drawable = array.getDrawable(0);
        int inset = getResources().getDimensionPixelSize(2131165420);
        decoration.divider = new InsetDrawable(drawable, inset, 0, inset, 0);
        array.recycle();
        ticketList.addItemDecoration(decoration);
        // Turns the agree_terms text inside termsText into a link backed by termsSpan. The custom
        // movement method is what makes that link react to touches.
        ClickableTextHelper.setLinks(termsText, new String[]{getString(R.string.agree_terms)}, new ClickableSpan[]{termsSpan});
        termsText.setMovementMethod(new LinkTouchMovementMethod());
        termsText.setLinkTextColor(ColorResolver.resolve(this, 2131099732));

        agreeCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(NO_FLAGS, this));
        // The clear icon and the apply button share one listener class; the second argument, 0 or
        // 1, is the only difference between them.
        clearPromoIcon.setOnClickListener(new CouponClickListener(this, NO_FLAGS));
        applyPromoButton.setOnClickListener(new CouponClickListener(this, 1));
        // The pay button captures the order id at creation, so it does not depend on transaction
        // having been bound.
        payButton.setOnClickListener(new OrderClickListener(this, orderId, 1));

        // The presenter must exist before loadTransaction, which dereferences it immediately.
        basePresenter = orderPresenter = new ChapterReadPresenter(this);
        loadTransaction(orderId);
    }

    /**
     * When offline, it shows the retry message and returns without setting the spinner or queueing
     * a request.
     */
    public final void loadTransaction(long orderId) {
        if (!NetworkUtils.isConnected(this)) {
            com.bumptech.glide.e_2.M(this, getString(R.string.retry_loading_ticket_messsage));
            return;
        }

        // The presenter's view is cast back to this activity to switch the spinner on before the
        // request is added.
        ChapterReadPresenter orderPresenter = this.orderPresenter;
        ((TicketOrderSummaryActivity) orderPresenter.view).setRefreshing(true);
        orderPresenter.addRequest(TicketRepository.transaction(orderId, new SwitchingHandler(8, orderPresenter)));
    }

    /**
     * The change is posted to the SwipeRefreshLayout's queue instead of being applied directly, so
     * it runs after the work currently being handled.
     */
    public final void setRefreshing(boolean refreshing) {
        swipeRefresh.post(new RefreshRunnable(this, refreshing, 3));
    }

    /**
     * Requires a non-null ticket, invoice and ticket class on the transaction, since each is
     * dereferenced without a check.
     */
    public final void bindTransaction(TicketTransaction transaction) {
        this.transaction = transaction;

        Ticket ticket = transaction.getTicket();
        PaymentInvoice invoice = transaction.getInvoice();

        // Exactly one of the two header views is visible: a match ticket binds matchView with its
        // match, date and venue, and any other ticket binds eventView.
        matchView.setVisibility(ticket.isMatchTicket() ? View.VISIBLE : View.GONE);
        eventView.setVisibility(ticket.isMatchTicket() ? View.GONE : View.VISIBLE);

        if (ticket.isMatchTicket()) matchView.bindMatch(ticket.getMatch(), ticket.getDisplayedDate(), ticket.getVenue());
        else eventView.bindTicket(ticket);

        // The time limit is parsed as ISO-like text with a numeric zone. Its remaining time is the
        // difference from now: a limit 10 minutes ahead gives 600000 ms, and a limit already
        // passed gives a negative value.
        long timeLimit = DateFormatUtil.parse(transaction.getTimeLimit(), "yyyy-MM-dd'T'HH:mm:ssZ").getTime();
        long millisUntilFinished = timeLimit - System.currentTimeMillis();
        countDownView.setAnimationEnabled(false);
        countDownView.startCountDown(millisUntilFinished, new MultiCallback(4, this));

        List<Invoice.Item> items = invoice.getInvoiceItems();
        // handle invoiceFees if available
        if (invoice.getInvoiceFees() != null) {
            // Fees, when present, are appended to the item list, so they appear after the regular
            // invoice items.
            items.addAll(invoice.getInvoiceFees());
        }

        InvoiceItemAdapter adapter = new InvoiceItemAdapter(items, null);

        // Set the adapter to the RecyclerView
        invoiceItemsList.setAdapter(adapter);

        // The total is formatted in AccountHolder's default currency, not in a currency read from
        // the invoice.
        totalAmountText.setText(AccountHolder.formatPrice(invoice.getTotalAmount(), AccountHolder.defaultCurrency()));

        // Tapping an audience row opens seat selection with this transaction's id and the tapped
        // position as audience_index.
        RecyclerView.Adapter itemAdapter = new AudienceAdapter(transaction, 1, (position, view, audience) -> startActivity(new Intent(this, TicketSeatSelectionActivity.class).putExtra("ticket_transaction", transaction.getId()).putExtra("audience_index", position)));

        // Stable ids must be set before setAdapter, because RecyclerView rejects this change once
        // the adapter has observers.
        itemAdapter.setHasStableIds(true);
        ticketList.setAdapter(itemAdapter);

        // This one flag shows or hides both coin rows together.
        boolean isCoinPaymentEnabled = (transaction.getTicketClass().isCoinPaymentEnabled());

        ((ConstraintLayout) ((MultiLayoutBinding) binding.second).root).setVisibility(isCoinPaymentEnabled ? View.VISIBLE : View.GONE);

        RelativeLayout b = (RelativeLayout) ((BankOptionBinding) binding.first).root;

        b.setVisibility((isCoinPaymentEnabled) ? View.VISIBLE : View.GONE);
        // The coin row shows the invoice total in coins. The footer text shows the account's
        // current coin balance, and toggling the switch goes through DispatchingLambda case 4 to
        // recolour the views held in agreement.
        int totalAmountInCoin = transaction.getInvoice().getTotalAmountInCoin();
        BankOptionBinding bn = (BankOptionBinding) binding.first;
        ((TextView) bn.content).setText(CoroutineLauncher.formatAmount(totalAmountInCoin));

        MultiLayoutBinding footer = (MultiLayoutBinding) binding.second;
        ((TextView) footer.second).setText(CoroutineLauncher.formatAmount(Account.getInstance().getDblCoins()));

        ((SwitchMaterial) ((MultiLayoutBinding) binding.second).first).setOnCheckedChangeListener(
                new CheckedChangeHandler(2, new DispatchingLambda(4, this)));
    }
}
