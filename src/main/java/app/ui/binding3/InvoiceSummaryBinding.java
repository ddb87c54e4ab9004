package app.ui.binding3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * One binding serves several layouts of a root and four kept child views. The variant tells which
 * layout it wraps, and the constructor gives the views the names that layout's code reads:
 * <ul>
 * <li>0, a photo album row: photosView, countView, seeAllView and titleView;</li>
 * <li>1, a match schedule card: scheduleList, seasonContainer, seriesText and seasonText;</li>
 * <li>2, a school row: imageView, titleView, detailTopView and detailBottomView;</li>
 * <li>3, an achievement card: image, description, subtitle and title;</li>
 * <li>4, a payment's order summary: icon, table, label and value, also read as paymentMethodLogo,
 * table, paymentMethodName and paymentMethodDueDate;</li>
 * <li>5, the empty view: button, imageView, messageView and titleView.</li>
 * </ul>
 * root and card both name the root.
 */
public final class InvoiceSummaryBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup root;
    public final ViewGroup card;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;

    public View photosView;
    public TextView countView;
    public View seeAllView;
    public View scheduleList;
    public View seasonContainer;
    public TextView seriesText;
    public TextView seasonText;
    public ImageView imageView;
    public TextView titleView;
    public View detailTopView;
    public TextView detailBottomView;
    public View icon;
    public ViewGroup table;
    public ImageView paymentMethodLogo;
    public TextView paymentMethodName;
    public TextView paymentMethodDueDate;
    public TextView label;
    public TextView value;
    public Button button;
    public TextView messageView;
    public View image;
    public TextView description;
    public TextView subtitle;
    public TextView title;

    public InvoiceSummaryBinding(ViewGroup root, View first, View second, View third, View fourth, int variant) {
        this.variant = variant;
        this.root = root;
        this.card = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        switch (variant) {
            case 0:
                photosView = first;
                countView = (TextView) second;
                seeAllView = third;
                titleView = (TextView) fourth;
                break;
            case 1:
                scheduleList = first;
                seasonContainer = second;
                seriesText = (TextView) third;
                seasonText = (TextView) fourth;
                break;
            case 2:
                imageView = (ImageView) first;
                titleView = (TextView) second;
                detailTopView = third;
                detailBottomView = (TextView) fourth;
                break;
            case 3:
                image = first;
                description = (TextView) second;
                subtitle = (TextView) third;
                title = (TextView) fourth;
                break;
            case 4:
                icon = first;
                table = (ViewGroup) second;
                label = (TextView) third;
                value = (TextView) fourth;
                paymentMethodLogo = (ImageView) first;
                paymentMethodName = label;
                paymentMethodDueDate = value;
                break;
            case 5:
                button = (Button) first;
                imageView = (ImageView) second;
                messageView = (TextView) third;
                titleView = (TextView) fourth;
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
