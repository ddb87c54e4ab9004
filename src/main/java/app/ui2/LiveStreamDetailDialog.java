/*
 * Bottom sheet showing one live stream passed in the "livestream" argument. The lifecycle order
 * matters. onCreate unwraps the stream, onCreateDialog opens the sheet expanded and onCreateView
 * finds the six views. onViewCreated then fills them from the stream and wires the action button,
 * so the stream and the views must both be set before it runs.
 */
package app.ui2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import X4.Preconditions;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import dbl.play.model.livestream.LiveStream;

import wh.BundleParcels;

import app.callbacks.ViewClickListener;
import app.dispatch3.DateFormatUtil;
import viewutils.ViewInflater;
import q5.AccountHolder;
import E2.g_2;
import o2.j;

@Deprecated
public class LiveStreamDetailDialog extends BottomSheetDialogFragment {
    public Button actionButton;
    public TextView dateView;
    public TextView nameView;
    public TextView priceView;
    public LiveStream stream;
    public ImageView thumbnailView;
    public TextView termsView;

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Preconditions.checkArgument(getClass().getSimpleName() + " must be called from instance method", requireArguments().containsKey("livestream"));
        // requireArguments throws IllegalStateException if the fragment has no arguments; the
        // unwrapped parcel must be a LiveStream or the cast throws.
        this.stream = (LiveStream) BundleParcels.unwrap(requireArguments().getParcelable("livestream"));
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The cast holds only while the superclass dialog is a BottomSheetDialog.
        bottomSheetDialog.getBehavior().setState(3);
        return bottomSheetDialog;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view itself.
        View $this$getView = inflater.inflate(2131558503, container, false);
        this.thumbnailView = (ImageView) $this$getView.findViewById(2131362483);
        this.priceView = (TextView) $this$getView.findViewById(2131362479);
        this.nameView = (TextView) $this$getView.findViewById(2131362484);
        this.dateView = (TextView) $this$getView.findViewById(2131362477);
        this.termsView = (TextView) $this$getView.findViewById(2131362482);
        this.actionButton = (Button) $this$getView.findViewById(2131362133);
        return $this$getView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        g_2 diskCacheStrategy = (g_2) ((g_2) ((g_2) new g_2().k(android.R.color.black)).f(android.R.color.black)).d(j.d);
        ViewInflater.applyOptions(com.bumptech.glide.b_2.f(requireContext()).l(this.stream.getThumbnail()), diskCacheStrategy).C(this.thumbnailView);
        // Unlike the list cards, the price is always formatted here, with no free or purchased
        // text.
        this.priceView.setText(AccountHolder.formatPrice(this.stream.getPrice(), AccountHolder.defaultCurrency()));
        this.nameView.setText(this.stream.getName());
        // Uses a full month name, where the list cards use the short one.
        String time = DateFormatUtil.reformat(this.stream.getStartTime(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm");
        this.dateView.setText(time);
        // The terms are HTML and are rendered to styled text.
        this.termsView.setText(Html.fromHtml(this.stream.getTerms()));
        // The action button gets ViewClickListener kind 2 holding this dialog.
        this.actionButton.setOnClickListener(new ViewClickListener(2, this));
    }
}
