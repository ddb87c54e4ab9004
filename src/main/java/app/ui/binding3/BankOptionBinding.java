package app.ui.binding3;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import util.ViewFinder;

/**
 * One binding serves several small layouts: a root and three kept child views. The variant tells
 * which layout it wraps, and the constructor gives the three views the names that layout's code
 * reads them by:
 * <ul>
 * <li>0, the empty state (bind): button, icon and buttonText, the message under the icon;</li>
 * <li>1, a tribune row: capacityText, nameText and availableText;</li>
 * <li>2, the home featured news: sideView (its dots indicator), extraView (its explore icon) and mainView (its pager);</li>
 * <li>3, the home featured products: icon (also sideView), extraView (its list) and mainView (its tab layout);</li>
 * <li>4, a customer service category: gradientLayout, d (its icon) and button;</li>
 * <li>5, the coin payment option: icon, label and content, the amount;</li>
 * <li>6, a news row: image, category and title;</li>
 * <li>8 to 10, a search result: image, subtitleText and titleText.</li>
 * </ul>
 * root, rootView, rootLayout, container, card and selectedContainer all name the root.
 */
public final class BankOptionBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup root;
    public final ViewGroup rootView;
    public final ViewGroup rootLayout;
    public final ViewGroup container;
    public final ViewGroup card;
    public final ViewGroup selectedContainer;
    public final View first;
    public final View second;
    public final View third;

    public View capacityText;
    public View nameText;
    public View availableText;
    public View button;
    public View icon;
    public View buttonText;
    public View extraView;
    public View gradientLayout;
    public View d;
    public View label;
    public View content;
    public View image;
    public View category;
    public View title;
    public View subtitleText;
    public View titleText;
    public View firstInput;
    public View scrollView;
    public View sideView;
    public View mainView;

    public BankOptionBinding(ViewGroup root, View first, View second, View third, int variant) {
        this.variant = variant;
        this.root = root;
        this.rootView = root;
        this.rootLayout = root;
        this.container = root;
        this.card = root;
        this.selectedContainer = root;
        this.first = first;
        this.second = second;
        this.third = third;
        switch (variant) {
            case 0:
                button = first;
                icon = second;
                buttonText = third;
                break;
            case 1:
                capacityText = first;
                nameText = second;
                availableText = third;
                break;
            case 2:
                sideView = first;
                extraView = second;
                mainView = third;
                break;
            case 3:
                icon = first;
                extraView = second;
                sideView = first;
                mainView = third;
                break;
            case 4:
                gradientLayout = first;
                d = second;
                button = third;
                break;
            case 5:
                icon = first;
                label = second;
                content = third;
                break;
            case 6:
                image = first;
                category = second;
                title = third;
                break;
            case 7:
                firstInput = first;
                scrollView = second;
                break;
            case 8:
            case 9:
            case 10:
                image = first;
                subtitleText = second;
                titleText = third;
                break;
            default:
                break;
        }
    }

    /** Binds an empty state layout, a NestedScrollView with its button, icon and message. */
    public static BankOptionBinding bind(View view) {
        int missingId = 2131362223;
        Button button = (Button) ViewFinder.find(view, 2131362223);
        if (button != null) {
            missingId = 2131362225;
            ImageView icon = (ImageView) ViewFinder.find(view, 2131362225);
            if (icon != null) {
                missingId = 2131362227;
                TextView message = (TextView) ViewFinder.find(view, 2131362227);
                if (message != null) {
                    return new BankOptionBinding((NestedScrollView) view, button, icon, message, 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /** Binds the toolbar and its title view under view; either missing fails with its id's name. */
    public static BankOptionBinding bindAppBar(View view) {
        int missingId = 2131363251;
        Toolbar toolbar = (Toolbar) ViewFinder.find(view, 2131363251);
        if (toolbar != null) {
            missingId = 2131363249;
            TextView title = (TextView) ViewFinder.find(view, 2131363249);
            if (title != null) {
                return new BankOptionBinding((ViewGroup) view, toolbar, title, null, 7);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /** The home sections' root (variants 2 and 3), by the name that HomeFragment reads. */
    public ViewGroup getSectionLayout() {
        return root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
