/*
 * Builds the next paged list state after a successful load, for four screens chosen by kind:
 * achievements (0), albums (1), rosters (2) and votes (any other value). Each branch takes the
 * previous state and keeps its list only when the loaded page is not the first. It then merges in
 * the newly fetched items and stores the page. An empty merged list gives a state with no list and
 * an empty status that carries the result's message; otherwise the list is stored with a fixed
 * content status.
 */
package app.school2;

import app.listing2.SchoolRostersState;
import app.listing2.ScoreFlag;
import app.readonly.ListUtils;
import app.readonly.NoneSelection;
import app.school3.EmptyState;
import app.school3.RosterFlag;
import app.school3.SchoolVotesState;
import school.DefaultGlideModule;
import school.SchoolAlbumsState;

import dbl.play.core.domain.DataResult;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ResultReducer implements Function1 {
    /**
     * Sets which state type invoke casts its argument to; passing a state of the wrong type throws
     * ClassCastException.
     */
    public final int kind;
    public final int page;
    /**
     * The items fetched for this page, merged with the list that was kept.
     */
    public final Object items;
    /**
     * The successful result whose message is shown when the merged list comes out empty.
     */
    public final DataResult.Success result;

    public ResultReducer(int page, List list, DataResult.Success success, int kind) {
        this.kind = kind;
        this.page = page;
        this.items = list;
        this.result = success;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    SchoolAchievementsState old = (SchoolAchievementsState) obj;
                    // Page 1 starts from an empty list, so a reload drops the rows already shown.
                    // Later pages build on the existing list, or on an empty list if none has
                    // loaded yet. For example, page 1 discards old rows even when they exist,
                    // while page 3 keeps them.
                    List list = NoneSelection.EMPTY;
                    int page = this.page;
                    if (page != 1) {
                        List achievements = old.achievements;
                        if (achievements != null) {
                            list = achievements;
                        }
                    }
                    List merge = ListUtils.merge(list, (Iterable) this.items);
                    SchoolAchievementsState updated;
                    // An empty merge stores null rather than an empty list, so the screen gets no
                    // list together with the message.
                    if (merge.isEmpty()) {
                        updated = new SchoolAchievementsState(null, page, new EmptyStatus(this.result.getMessage()));
                    } else {
                        updated = new SchoolAchievementsState(merge, page, EmptyPage.INSTANCE);
                    }
                    return updated;
                }
            case 1:
                {
                    // The albums, rosters and votes branches repeat the kind 0 steps with their
                    // own state, empty-status and content-status types, so a change to the paging
                    // rules must be made in all four branches.
                    SchoolAlbumsState old2 = (SchoolAlbumsState) obj;
                    List list2 = NoneSelection.EMPTY;
                    int page2 = this.page;
                    if (page2 != 1) {
                        List albums = old2.albums;
                        if (albums != null) {
                            list2 = albums;
                        }
                    }
                    List merge2 = ListUtils.merge(list2, (Iterable) this.items);
                    SchoolAlbumsState updated2;
                    if (merge2.isEmpty()) {
                        updated2 = new SchoolAlbumsState(null, page2, new school.EmptyStatus(this.result.getMessage()));
                    } else {
                        updated2 = new SchoolAlbumsState(merge2, page2, DefaultGlideModule.INSTANCE);
                    }
                    return updated2;
                }
            case 2:
                {
                    SchoolRostersState old3 = (SchoolRostersState) obj;
                    List list3 = NoneSelection.EMPTY;
                    int page3 = this.page;
                    if (page3 != 1) {
                        List rosters = old3.rosters;
                        if (rosters != null) {
                            list3 = rosters;
                        }
                    }
                    List merge3 = ListUtils.merge(list3, (Iterable) this.items);
                    SchoolRostersState updated3;
                    if (merge3.isEmpty()) {
                        updated3 = new SchoolRostersState(null, page3, new app.listing2.EmptyStatus(this.result.getMessage()));
                    } else {
                        updated3 = new SchoolRostersState(merge3, page3, ScoreFlag.INSTANCE);
                    }
                    return updated3;
                }
            default:
                {
                    SchoolVotesState old4 = (SchoolVotesState) obj;
                    List list4 = NoneSelection.EMPTY;
                    int page4 = this.page;
                    if (page4 != 1) {
                        List votes = old4.votes;
                        if (votes != null) {
                            list4 = votes;
                        }
                    }
                    List merge4 = ListUtils.merge(list4, (Iterable) this.items);
                    SchoolVotesState updated4;
                    if (merge4.isEmpty()) {
                        updated4 = new SchoolVotesState(null, page4, new EmptyState(this.result.getMessage()));
                    } else {
                        updated4 = new SchoolVotesState(merge4, page4, RosterFlag.INSTANCE);
                    }
                    return updated4;
                }
        }
    }
}
