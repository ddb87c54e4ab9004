/*
 * Reads the data for one school page: matches, achievements, news, rosters, gallery, votings and
 * the profile. Each list method follows the same pattern, with the school id in the path, a page
 * number in p, and a BaseResponse-wrapped list in the result. Only the profile call skips paging
 * and uses the v2 path. All methods are independent suspend calls whose errors decode to
 * DataResult.Error.
 */
package app.api2;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.domain.IApiService;
import dbl.play.domain.MatchRoster;
import dbl.play.domain.school.SchoolAchievements;
import dbl.play.domain.school.SchoolGallery;
import dbl.play.domain.school.SchoolProfile;
import dbl.play.domain.school.SchoolVotes;
import dbl.play.model.match.Match;
import dbl.play.model.news.News;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SchoolApi extends IApiService {

    /**
     * The page is a primitive int, so p is always sent. For example, school 12 with page 1
     * requests api/school/12/match?p=1.
     */
    @GET("api/school/{id}/match")
    public Object getSchoolMatches(
            @Path("id") long idSchool,
            @Query("p") int page,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<? extends Match>>, DataResult.Error>> result
    );

    /**
     * Uses the same id-plus-page pattern as the match list, returning SchoolAchievements items.
     */
    @GET("api/school/{id}/achievements")
    public Object getSchoolAchievements(
            @Path("id") long idSchool,
            @Query("p") int page,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<SchoolAchievements>>, DataResult.Error>> result
    );

    /**
     * The news items come from the school-scoped path rather than from the general news endpoint.
     */
    @GET("api/school/{id}/news")
    public Object getSchoolNews(
            @Path("id") long idSchool,
            @Query("p") int page,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<? extends News>>, DataResult.Error>> result
    );

    /**
     * Rosters are typed as MatchRoster from the domain package, paged like the other school lists.
     */
    @GET("api/school/{id}/rosters")
    public Object getSchoolRosters(
            @Path("id") long idSchool,
            @Query("p") int page,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<MatchRoster>>, DataResult.Error>> result
    );

    /**
     * Gallery entries are paged through p, just like the other school lists.
     */
    @GET("api/school/{id}/photo-gallery")
    public Object getSchoolGallery(
            @Path("id") long idSchool,
            @Query("p") int page,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<SchoolGallery>>, DataResult.Error>> result
    );

    /**
     * Votings are paged through p and returned as SchoolVotes items.
     */
    @GET("api/school/{id}/votings")
    public Object getSchoolVotings(
            @Path("id") long idSchool,
            @Query("p") int page,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<SchoolVotes>>, DataResult.Error>> result
    );

    /**
     * The profile is a single object under the api/v2 prefix, and no page is sent.
     */
    @GET("api/v2/school/{id}")
    public Object getSchoolProfile(
            @Path("id") long idSchool,
            Continuation<? super NetworkResponse<BaseResponse<SchoolProfile>, DataResult.Error>> result
    );

}
