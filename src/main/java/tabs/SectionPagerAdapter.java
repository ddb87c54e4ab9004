/*
 * Supplies fragments and tab titles to a ViewPager in one of two modes fixed at construction. In
 * mode 0, each page is one entry of the sections list, turned into a fragment by the source
 * function and titled through Titled. In mode 1, both fields start unset. The caller must then
 * assign sections, used only for the count, and source, an ArrayList of ready fragments, before
 * the pager asks for pages. In this mode every page is reported as changed on refresh.
 */
package tabs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;

public final class SectionPagerAdapter extends FragmentStatePagerAdapter {

    public List sections;
    public Object source;
    public final int mode;


    public SectionPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull EnumEntries sections, @NonNull Function1 source) {
        // Behaviour 0 is FragmentStatePagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT.
        super(fragmentManager, 0);
        this.mode = 0;
        this.sections = sections;
        this.source = source;
    }


    public SectionPagerAdapter(@NonNull FragmentManager fragmentManager, int behaviour) {
        super(fragmentManager, behaviour);
        this.mode = 1;
    }


    @NonNull
    @Override
    public Fragment getItem(int pos) {
        switch (mode) {
            case 1: {
                return (Fragment) ((ArrayList) source).get(pos);
            }
            default: {
                // For example, with entries A and B, position 1 passes B to the source function,
                // and the function's result is returned as the page.
                final Object section = sections.get(pos);
                return (Fragment) ((Function1) source).invoke(section);
            }
        }
    }


    @Override
    public final int getCount() {
        switch (mode) {
            case 1: {
                return ((List) sections).size();
            }
            default: {
                return sections.size();
            }
        }
    }


    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        switch (mode) {
            case 1: {
                return super.getPageTitle(position);
            }
            default: {
                final Object section = sections.get(position);
                // Every section in mode 0 must implement Titled, or this cast throws a
                // ClassCastException.
                return ((Titled) section).getTitle();
            }
        }
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        switch (mode) {
            case 1: {
                // The value -2 is POSITION_NONE. After notifyDataSetChanged the pager drops every
                // page and asks for it again, so a replaced fragment list is shown.
                return -2;
            }
            default: {
                return super.getItemPosition(object);
            }
        }
    }

}
