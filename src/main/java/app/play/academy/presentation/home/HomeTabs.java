/*
 * Builds allTabs once when the class loads: a fixed list of six UserBranchItem tabs in the order
 * ATTENDANCE, SCHEDULES, REPORTS, GALLERY, STATISTICS, PAYMENT, shared by every caller.
 */
package app.play.academy.presentation.home;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class HomeTabs {
    public static final List<UserBranchItem> allTabs;

    static {
        UserBranchItem gallery = UserBranchItem.GALLERY;
        UserBranchItem schedule = UserBranchItem.SCHEDULES;
        CollectionsKt.listOf(new UserBranchItem[]{gallery, schedule});
        allTabs = CollectionsKt.listOf(new UserBranchItem[]{UserBranchItem.ATTENDANCE, schedule, UserBranchItem.REPORTS, gallery, UserBranchItem.STATISTICS, UserBranchItem.PAYMENT});
    }
}
