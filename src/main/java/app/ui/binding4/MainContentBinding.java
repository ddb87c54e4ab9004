/*
 * Binding for a screen rooted at a RelativeLayout, holding a nested app bar binding, two buttons,
 * a card, a refreshable list and three text views. The constructor only stores the views it is
 * given, and b returns the RelativeLayout as root, so every view must come from the caller already
 * found.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public final class MainContentBinding implements c1.a_2 {
    public final CardView card;
    public final AppBarBinding appBar;
    public final AppCompatTextView badgeText;
    public final RecyclerView list;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView subtitleText;
    public final TextView titleText;
    public final RelativeLayout root;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Arguments are root, app bar, the two buttons, card, list and refresh layout, then title,
     * subtitle and badge text. Swapping the two TextView arguments still compiles but binds them
     * to the wrong fields.
     */
    public MainContentBinding(RelativeLayout relativeLayout, AppBarBinding appBarBinding, MaterialButton materialButton, MaterialButton materialButton2, CardView cardView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView, TextView textView2, AppCompatTextView appCompatTextView) {
        this.root = relativeLayout;
        this.appBar = appBarBinding;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.card = cardView;
        this.list = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.badgeText = appCompatTextView;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
