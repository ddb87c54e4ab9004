/*
 * Shows the vote item of a QR event, unpacked in onCreate from the "vote" argument, and submits a
 * vote for it. onCreateDialog builds a plain Dialog and looks up its views, and showing it runs
 * onViewCreated, which creates the presenter and binds title, description, message, image and the
 * optional ticket field. Submit checks the ticket field and the network, builds a JSON payload and
 * passes it to QrRepository.scan, with the result routed through a CallbackDispatcher holding the
 * presenter. Dismissing the dialog resumes the host's scanner.
 */
package app.qr.vote;

import app.callback.CallbackDispatcher;
import app.click.ChapterReadPresenter;
import app.events2.ParcelMapHelper;

import util.NetworkUtils;

import app.util.Preconditions;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.b_2;
import com.bumptech.glide.e_2;

import dbl.play.model.qr.QrData;
import dbl.play.model.qr.QrEventLegacy;
import dbl.play.model.qr.QrRepository;
import dbl.play.model.qr.VoteItem;
import dbl.play.ui.scan.ScannerActivity;

import com.google.gson.JsonPrimitive;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import parcel.BundleParcels;

import votes.VoteCallback;

public class QrVoteDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onCreate and read by onViewCreated and onClick; both assume it is non-null.
     */
    public QrEventLegacy qrEvent;
    public EditText ticketCodeInput;
    public TextView titleView;
    public TextView descriptionView;
    public TextView messageView;
    public Button submitButton;
    public Button cancelButton;
    public ImageView imageView;
    public ProgressBar progressBar;

    /**
     * Null until the dialog has been shown, since onViewCreated creates it. A new one is made on
     * each show, and its view field points back at this fragment.
     */
    public ChapterReadPresenter presenter;

    public VoteCallback listener;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The listener is kept only when the host implements VoteCallback. onDismiss later
        // casts it to ScannerActivity.
        if (context instanceof VoteCallback) {
            listener = (VoteCallback) context;
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();

        if (id == 2131362024) { // Cancel
            dismiss();
        } else if (id == 2131363483) { // Submit
            // When a ticket is required, a true result from validateNotEmptyField on the input
            // ends the submit. When no ticket is required, the input is not checked at all.
            if (qrEvent.getData().isTicketRequired() &&
                    ParcelMapHelper.validateNotEmptyField(ticketCodeInput, this.getString(2131952540))) {
                return;
            }
            // Without a network the submit stops before any payload is built, after handing the
            // context to e_2.N.
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                e_2.N(getContext());
                return;
            }

            ((InputMethodManager)
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(ticketCodeInput.getWindowToken(), 0);

            // build the scan payload
            QrData data = qrEvent.getData();
            JsonObject jsonObject = new JsonObject();
            JsonObject jsonData = new JsonObject();

            Long voteItemId = data.getVoteItem().getId();
            jsonData.add("voting_item_id", new JsonPrimitive(voteItemId));

            // With item id 42 and ticket "AB12" the payload is
            // {"data":{"voting_item_id":42,"ticket_code":"AB12"},"type":"VT:STR"}; without a
            // required ticket the ticket_code key is absent.
            if (data.isTicketRequired()) {
                String text = ticketCodeInput.getText().toString();
                jsonData.add("ticket_code", text == null ? JsonNull.INSTANCE : new JsonPrimitive(text));
            }

            jsonObject.add("data", jsonData);
            jsonObject.add("type", new JsonPrimitive("VT:STR"));

            // make request
            ChapterReadPresenter readPresenter = presenter;
            String payload = jsonObject.toString();
            ((QrVoteDialogFragment) readPresenter.view).setLoading(true);
            QrRepository.scan(payload, new CallbackDispatcher(13, readPresenter));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set. The bundle must also contain "vote",
        // or checkArgument fails before the event is unpacked.
        Bundle arguments = requireArguments();
        String simpleName = this.getClass().getSimpleName();
        Preconditions.checkNotNull(simpleName.concat(" must be accessed from instance method"), arguments);

        boolean voteBoolean = this.getArguments().containsKey("vote");
        String simpleName2 = this.getClass().getSimpleName();
        Preconditions.checkArgument(simpleName2.concat(" must be accessed from instance method"), voteBoolean);

        Parcelable vote = this.getArguments().getParcelable("vote");
        qrEvent = (QrEventLegacy) BundleParcels.unwrap(vote);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout and every view are taken from the Dialog itself, so the view fields are valid
        // only after this method runs.
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131558584);

        titleView = dialog.findViewById(2131363487);
        descriptionView = dialog.findViewById(2131363485);
        messageView = dialog.findViewById(2131363486);
        imageView = dialog.findViewById(2131363373);
        ticketCodeInput = dialog.findViewById(2131363484);
        submitButton = dialog.findViewById(2131363483);
        cancelButton = dialog.findViewById(2131362024);
        progressBar = dialog.findViewById(2131362726);
        // The content is the dialog's own, so no fragment view is made: the views are set up once the dialog shows.
        dialog.setOnShowListener(shown -> onViewCreated(dialog.getWindow().getDecorView(), savedInstanceState));

        return dialog;
    }

    @Override
    public final void onDetach() {
        // Cleared so that a dismiss arriving after detach does not reach the old host.
        listener = null;
        super.onDetach();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Runs on every dismiss, whether from Cancel or any other close, so the scanner restarts
        // after each dialog.
        if (listener != null) {
            ((ScannerActivity) listener).scannerView.resume();
        }

        super.onDismiss(dialog);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The transparent window
        // background leaves only the layout's own background visible.
        getDialog().getWindow().setLayout(-1, -2);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        presenter = new ChapterReadPresenter();
        presenter.view = this;

        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        QrEventLegacy evt = qrEvent;
        QrData data = evt.getData();
        VoteItem item = data.getVoteItem();

        titleView.setText(data.getTitle());
        descriptionView.setText(Html.fromHtml(item.getDescription()));
        messageView.setText(evt.getMessage());
        b_2.f(requireContext())
                .l(item.getUrl())
                .C(imageView);

        // 8 is View.GONE and 0 is View.VISIBLE, so the ticket field takes up no space unless a
        // ticket is required.
        int i = 8;
        if (data.isTicketRequired()) {
            i = 0;
        }
        ticketCodeInput.setVisibility(i);
    }

    /**
     * setLoading(true) shows the progress bar (0) and makes both buttons INVISIBLE (4), so they
     * keep their space. setLoading(false) makes the bar GONE (8) and both buttons visible again.
     */
    public final void setLoading(boolean isLoading) {
        int progressVisibility = 8;
        if (isLoading) {
            progressVisibility = 0;
        }
        progressBar.setVisibility(progressVisibility);
        submitButton.setVisibility(isLoading ? 4 : 0);
        cancelButton.setVisibility(isLoading ? 4 : 0);
    }
}
