/*
 * Serves a caller-filled list of fragments to a ViewPager. The pages field must be assigned before
 * the adapter is attached, because getItem and getCount read it directly.
 */
package onboarding;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class OnboardingPagerAdapter extends FragmentPagerAdapter {

    public ArrayList pages;

    public OnboardingPagerAdapter(@NonNull FragmentManager fragmentManager, int behaviour) {
        super(fragmentManager, behaviour);
    }

    @NonNull
    @Override
    public Fragment getItem(int pos) {
        // Each element is cast to Fragment, so the list must hold only fragments.
        return (Fragment) pages.get(pos);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

}
