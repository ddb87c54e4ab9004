package b6;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Links a TabLayout to a ViewPager2 once a() is called; the work is handed on to Material's
 * TabLayoutMediator.
 */
public final class o_2 {
    private final TabLayoutMediator mediator;

    public o_2(TabLayout tabLayout, ViewPager2 viewPager, l_2 strategy) {
        this.mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    public o_2(TabLayout tabLayout, ViewPager2 viewPager, boolean autoRefresh, boolean smoothScroll, l_2 strategy) {
        this.mediator = new TabLayoutMediator(tabLayout, viewPager, autoRefresh, smoothScroll, strategy);
    }

    public void a() {
        mediator.attach();
    }
}
