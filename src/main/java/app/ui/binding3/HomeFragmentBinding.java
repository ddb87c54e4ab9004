/*
 * Holds the home screen's views so its code reaches each section through a field instead of a
 * lookup. The constructor only stores the references it is given, and getRoot hands back the root.
 * Several sections are themselves bindings (BankOptionBinding, ListLayoutBinding,
 * MaterialCardBinding), so their inner views are reached one level deeper, through that section's
 * binding.
 */
package app.ui.binding3;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import dbl.play.ui.home.HomeCoinSectionView;
import dbl.play.ui.quest.QuestSummaryView;

/** The home screen's sections, in the order HomeFragmentBinder finds them; the root is also the refresh layout. */
public final class HomeFragmentBinding implements ViewBinding {
    /**
     * Private, so outside code reaches the root only through getRoot, which returns it typed as
     * SwipeRefreshLayout.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;
    @NonNull
    public final HomeCoinSectionView coinSection;
    @NonNull
    public final BankOptionBinding bankOption;
    @NonNull
    public final ListLayoutBinding listLayout;
    @NonNull
    public final MaterialCardBinding materialCard;
    @NonNull
    public final ShapeableImageView homeImage;
    /**
     * The four ListLayoutBinding sections are told apart only by their number suffix, which
     * follows the order of the constructor's arguments.
     */
    @NonNull
    public final ListLayoutBinding listLayout2;
    @NonNull
    public final ListLayoutBinding listLayout3;
    @NonNull
    public final GridLayout gridLayout;
    @NonNull
    public final MaterialCardView questCard;
    @NonNull
    public final QuestSummaryView questSummary;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    /**
     * Set from its own argument, separate from rootView; the constructor does not check whether
     * the two are the same view.
     */
    @NonNull
    public final SwipeRefreshLayout srlRefresh;
    /**
     * Shares the BankOptionBinding type with bankOption but is a distinct argument, so swapping
     * the two compiles and binds the wrong section.
     */
    @NonNull
    public final BankOptionBinding tabbedLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ListLayoutBinding listLayout4;

    public HomeFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull HomeCoinSectionView coinSection,
            @NonNull BankOptionBinding bankOption, @NonNull ListLayoutBinding listLayout,
            @NonNull MaterialCardBinding materialCard, @NonNull ShapeableImageView homeImage,
            @NonNull ListLayoutBinding listLayout2, @NonNull ListLayoutBinding listLayout3,
            @NonNull GridLayout gridLayout, @NonNull MaterialCardView questCard, @NonNull QuestSummaryView questSummary,
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondRecyclerView,
            @NonNull SwipeRefreshLayout srlRefresh, @NonNull BankOptionBinding tabbedLayout,
            @NonNull AppCompatTextView titleText, @NonNull ListLayoutBinding listLayout4) {
        this.rootView = rootView;
        this.coinSection = coinSection;
        this.bankOption = bankOption;
        this.listLayout = listLayout;
        this.materialCard = materialCard;
        this.homeImage = homeImage;
        this.listLayout2 = listLayout2;
        this.listLayout3 = listLayout3;
        this.gridLayout = gridLayout;
        this.questCard = questCard;
        this.questSummary = questSummary;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.srlRefresh = srlRefresh;
        this.tabbedLayout = tabbedLayout;
        this.titleText = titleText;
        this.listLayout4 = listLayout4;
    }

    /**
     * Narrows the ViewBinding return type to SwipeRefreshLayout, so callers can use the refresh
     * layout's methods on the root without a cast.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
