/*
 * Returns a screen state updated for a page number, across seven state types chosen by kind. Kinds
 * 0, 1, 2, 5 and any other value (votes) swap in a status object that holds the page. Kind 3 swaps
 * in a shared news status that has no page. Kind 4 leaves the status alone and writes the page
 * into the home state.
 */
package app.school2;

import app.home.HomeState;
import app.listing2.LoadedState;
import app.listing2.SchoolRostersState;
import app.school.matches.SchoolMatchesState;
import app.schoolnews.SchoolNewsState;
import app.school3.SchoolVotesState;
import app.school3.VotesPageLoading;
import school.LoadingState;
import school.SchoolAlbumsState;

import kotlin.jvm.functions.Function1;

public final class StateTransform implements Function1 {
    public final int kind;
    public final int page;

    public StateTransform(int page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ((SchoolAchievementsState) obj).withStatus(new PageLoading(this.page));
            case 1:
                return SchoolAlbumsState.withStatus((SchoolAlbumsState) obj, new LoadingState(this.page));
            case 2:
                return ((SchoolMatchesState) obj).withStatus(new app.school.matches.LoadingState(this.page));
            case 3:
                return ((SchoolNewsState) obj).withStatus(app.schoolnews.Loading.INSTANCE);
            case 4:
                HomeState home = (HomeState) obj;
                // Every other argument is passed back unchanged, so only the third slot changes to
                // the page. For example, page 2 leaves the account, menus, banners, news, videos
                // and status exactly as they were.
                return home.copy(home.getAccount(), home.getMainMenu(), this.page, home.getExploreBadge(), home.getQuest(), home.getPremiumBanners(),
                        home.getFeaturedNews(), home.getLivestreams(), home.getFeaturedGallery(), home.getFeaturedProducts(), home.getRegularBanners(),
                        home.getVideos(), home.getLatestNews(), home.getStatus());
            case 5:
                return SchoolRostersState.withStatus((SchoolRostersState) obj, new LoadedState(this.page));
            default:
                return ((SchoolVotesState) obj).withStatus(new VotesPageLoading(this.page));
        }
    }
}
