package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * One binding serves several card layouts: a root and five kept child views. The variant tells
 * which layout it wraps, and the constructor gives the views the names that layout's code reads:
 * <ul>
 * <li>1, a coin activity row: imageView, amountView, descriptionView, detailView and titleView;</li>
 * <li>2, a coin package card: imageView, descriptionView, detailView, amountView and titleView,
 * the struck-through price;</li>
 * <li>3, an explore gallery card: imageView, dateView, labelView, titleView and countView;</li>
 * <li>5, a home card: image, date, label, title and photoCount;</li>
 * <li>7, a match card: date, label, image, title and photoCount;</li>
 * <li>8, a search album card: image, dateText, descriptionText, titleText and countText.</li>
 * </ul>
 * root, card and cardView all name the root.
 */
public final class AlbumItemBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup root;
    public final ViewGroup card;
    public final ViewGroup cardView;

    public View imageView;
    public TextView amountView;
    public TextView descriptionView;
    public View detailView;
    public TextView titleView;
    public TextView dateView;
    public View labelView;
    public TextView countView;
    public View image;
    public TextView date;
    public View label;
    public TextView title;
    public TextView photoCount;
    public TextView dateText;
    public View descriptionText;
    public TextView titleText;
    public TextView countText;

    public AlbumItemBinding(ViewGroup root, View first, View second, View third, View fourth, View fifth, int variant) {
        this.variant = variant;
        this.root = root;
        this.card = root;
        this.cardView = root;
        switch (variant) {
            case 1:
                imageView = first;
                amountView = (TextView) second;
                descriptionView = (TextView) third;
                detailView = fourth;
                titleView = (TextView) fifth;
                break;
            case 2:
                imageView = first;
                descriptionView = (TextView) second;
                detailView = third;
                amountView = (TextView) fourth;
                titleView = (TextView) fifth;
                break;
            case 3:
                imageView = first;
                dateView = (TextView) second;
                labelView = third;
                titleView = (TextView) fourth;
                countView = (TextView) fifth;
                break;
            case 5:
                image = first;
                date = (TextView) second;
                label = third;
                title = (TextView) fourth;
                photoCount = (TextView) fifth;
                break;
            case 7:
                date = (TextView) first;
                label = second;
                image = third;
                title = (TextView) fourth;
                photoCount = (TextView) fifth;
                break;
            case 8:
                image = first;
                dateText = (TextView) second;
                descriptionText = third;
                titleText = (TextView) fourth;
                countText = (TextView) fifth;
                break;
            default:
                break;
        }
    }

    @Override
    public View getRoot() {
        return root;
    }
}
