package tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/** A list of tabs that follows the pages of a pager; the current page is the selected tab. */
public abstract class ViewPagerTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ViewPager viewPager;

    protected ViewPagerTabAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }
}
