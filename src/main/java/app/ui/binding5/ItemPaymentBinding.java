package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import databinding.RequiredViewsKt;
import dbl.play.R;

/**
 * One binding serves two academy layouts of a root and four kept child views. The variant tells
 * which layout it wraps, and the constructor gives the views the names that layout's code reads:
 * <ul>
 * <li>0, the student-of-the-month section: emptyCard, progressBar, recyclerView and seeAllText;</li>
 * <li>1, an album card (layout item_academy_album): image, title, subtitle and detail.</li>
 * </ul>
 * root and rootView name the root, and card names it too where the root is the card.
 */
public final class ItemPaymentBinding implements ViewBinding {
    public final int variant;
    public final View root;
    public final View rootView;
    public final View card;

    public View emptyCard;
    public View progressBar;
    public RecyclerView recyclerView;
    public TextView seeAllText;
    public ImageView image;
    public TextView title;
    public TextView subtitle;
    public TextView detail;

    public ItemPaymentBinding(View root, View first, View second, View third, View fourth, int variant) {
        this.variant = variant;
        this.root = root;
        this.rootView = root;
        this.card = root;
        switch (variant) {
            case 0:
                emptyCard = first;
                progressBar = second;
                recyclerView = (RecyclerView) third;
                seeAllText = (TextView) fourth;
                break;
            case 1:
                image = (ImageView) first;
                title = (TextView) second;
                subtitle = (TextView) third;
                detail = (TextView) fourth;
                break;
            default:
                break;
        }
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The album card: its cover, title, count and date. */
    public static ItemPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_academy_album, parent, false);
        return new ItemPaymentBinding(view, RequiredViewsKt.requiredView(view, R.id.image), RequiredViewsKt.requiredView(view, R.id.title), RequiredViewsKt.requiredView(view, R.id.subtitle), RequiredViewsKt.requiredView(view, R.id.detail), 1);
    }
}
