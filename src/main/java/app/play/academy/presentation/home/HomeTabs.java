package app.play.academy.presentation.home;

import java.util.List;

public abstract class HomeTabs {
    public static final List allTabs;

    static {
        UserBranchItem gallery = UserBranchItem.GALLERY;
        UserBranchItem schedule = UserBranchItem.SCHEDULE;
        ag.j.d0(new UserBranchItem[]{gallery, schedule});
        // allTabs keeps this fixed order: attendance, schedule, report, gallery, statistic,
        // payment.
        allTabs = ag.j.d0(new UserBranchItem[]{UserBranchItem.ATTENDANCE, schedule, UserBranchItem.REPORT, gallery, UserBranchItem.STATISTIC, UserBranchItem.PAYMENT});
    }
}
