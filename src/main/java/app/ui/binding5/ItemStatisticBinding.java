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
 * One binding serves several academy layouts of a root and three kept child views. The variant
 * tells which layout it wraps, and the constructor gives the views the names that layout's code
 * reads:
 * <ul>
 * <li>0, the headline pager: indicator, progressBar and viewPager;</li>
 * <li>1, a home statistic section: card, progressBar and recyclerView;</li>
 * <li>2, a student card (layout item_academy_sotm_card): title, image and the stage logo;</li>
 * <li>3, an article card (layout item_academy_article_card): image, tvDate and title;</li>
 * <li>4, a payment method row: icon, radioButton and name;</li>
 * <li>5, a report row (layout item_statistic): tvTitle, tvValue and btnAction;</li>
 * <li>6, a match card, made by {@link MatchViewBinding}: the title, date and both teams' names and scores.</li>
 * </ul>
 * primaryView, secondaryView and tertiaryView name the three views in that order; root and
 * rootView both name the root.
 */
public class ItemStatisticBinding implements ViewBinding {
    public final int variant;
    public final View root;
    public final View rootView;
    public final View primaryView;
    public final View secondaryView;
    public final View tertiaryView;

    public View indicator;
    public View progressBar;
    public View viewPager;
    public View card;
    public RecyclerView recyclerView;
    public TextView title;
    public ImageView image;
    public TextView tvDate;
    public View icon;
    public View radioButton;
    public TextView name;
    public TextView tvTitle;
    public TextView tvValue;
    public View btnAction;
    public TextView txtTitle;
    public TextView txtDate;
    public TextView txtHomeName;
    public TextView txtHomeScore;
    public TextView txtAwayName;
    public TextView txtAwayScore;

    public ItemStatisticBinding(View root, View primaryView, View secondaryView, View tertiaryView, int variant) {
        this.variant = variant;
        this.root = root;
        this.rootView = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        switch (variant) {
            case 0:
                indicator = primaryView;
                progressBar = secondaryView;
                viewPager = tertiaryView;
                break;
            case 1:
                card = primaryView;
                progressBar = secondaryView;
                recyclerView = (RecyclerView) tertiaryView;
                break;
            case 2:
                title = (TextView) primaryView;
                image = (ImageView) secondaryView;
                break;
            case 3:
                card = root;
                image = (ImageView) primaryView;
                tvDate = (TextView) secondaryView;
                title = (TextView) tertiaryView;
                break;
            case 4:
                icon = primaryView;
                radioButton = secondaryView;
                name = (TextView) tertiaryView;
                break;
            case 5:
                tvTitle = (TextView) primaryView;
                tvValue = (TextView) secondaryView;
                btnAction = tertiaryView;
                break;
            default:
                break;
        }
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The student card: the student's name, photo and stage logo. */
    public static ItemStatisticBinding inflateCard(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_academy_sotm_card, parent, false);
        return new ItemStatisticBinding(view, RequiredViewsKt.requiredView(view, R.id.title), RequiredViewsKt.requiredView(view, R.id.thumbnail), RequiredViewsKt.requiredView(view, R.id.iv_stage_logo), 2);
    }

    /** The article card: its cover, its date and its title. */
    public static ItemStatisticBinding inflateArticle(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_academy_article_card, parent, false);
        return new ItemStatisticBinding(view, RequiredViewsKt.requiredView(view, R.id.image), RequiredViewsKt.requiredView(view, R.id.tv_date), RequiredViewsKt.requiredView(view, R.id.title), 3);
    }

    /** A report row already inflated from item_statistic. */
    public static ItemStatisticBinding bind(View view) {
        return new ItemStatisticBinding(view, RequiredViewsKt.requiredView(view, R.id.tv_title), RequiredViewsKt.requiredView(view, R.id.tv_value), RequiredViewsKt.requiredView(view, R.id.btn_action), 5);
    }
}
