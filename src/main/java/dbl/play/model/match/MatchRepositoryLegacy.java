/*
 * Turns each match-related service request into an asynchronous call and routes the reply to a
 * DataCallback. Each method builds a Retrofit Call from ApiServices.getApiService(), enqueues an
 * anonymous ApiCallback around the caller's DataCallback, and returns that Call without waiting.
 * Replies take one of four shapes. List endpoints send a non-empty list to onSuccess and otherwise
 * send the server message to onFailure. regulation and detail pass their single object through
 * unchecked, boxScores checks its object for null, and matchLiveStream wraps its object in a
 * one-element list. No method keeps state between calls, so the methods can be called in any
 * order.
 */
package dbl.play.model.match;

import app.api.ApiServices;
import app.api.ApiCallback;

import callback.DataCallback;

import dbl.play.model.APIResponse;
import dbl.play.model.livestream.LiveStream;
import dbl.play.model.news.News;
import dbl.play.model.photo.PhotoAlbum;
import dbl.play.model.standings.Bracket;
import dbl.play.model.standings.GroupStanding;

import util.CollectionUtils;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

/**
 * Static wrappers around ApiServices requests. Each method enqueues its request at once and
 * returns the same Call, so the caller can cancel it. On success, list results go to onSuccess only
 * when CollectionUtils.isEmpty is false; otherwise the server message goes to onFailure. Failures
 * reach onError as a message string only, and the int code is not passed on.
 */
public class MatchRepositoryLegacy {
    /**
     * Public string keys for other code to use; no method in this class reads any of them.
     */
    public static final String COMPETITION = "competition";
    public static final String ROLE = "competition_role";
    public static final String MATCH_DATE = "match_date";
    public static final String REGION = "region";
    public static final String SERIES = "series";
    public static final String LIGHT_APP = "light_app";
    public static final String OBJECT = "match";

    /**
     * Requests one page of match schedules, where each MatchSchedule groups a series, season and
     * region with its matches. page, perPage, matchDate and regionID go to getMatches exactly as
     * given, so no default is filled in here when one of them is null.
     */
    public static Call matches(Integer page,
                               Integer perPage,
                               String matchDate,
                               Integer regionID,
                               final DataCallback callback){
        // Building the Call sends nothing yet; the request goes out only when enqueue is called on
        // the next line.
        Call<APIResponse<List<MatchSchedule>>> execute = ApiServices.getApiService().getMatches(page, perPage, matchDate, regionID);
        // The anonymous ApiCallback captures the final callback parameter. It reaches that
        // callback only when the reply arrives, which is after this method has already returned
        // execute.
        execute.enqueue(new ApiCallback<APIResponse<List<MatchSchedule>>>() {
            @Override
            public void onSuccess(APIResponse<List<MatchSchedule>> response, int code) {
                // An empty result is reported through onFailure rather than as an empty list, so
                // onSuccess never receives an empty list here.
                if (CollectionUtils.isEmpty(response.getData())) {
                    callback.onFailure(response.getMessage());
                } else {
                    callback.onSuccess(response.getData());
                }
            }

            // Errors bypass the emptiness check. onFailure therefore always follows an answered
            // request that had no data, while onError carries whatever ApiCallback reports as an
            // error.
            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
        return execute;
    }

    /**
     * Paged match dates. They arrive as List<String> and are handed to onSuccess unparsed.
     */
    public static Call matchDates(Integer page,
                                  Integer perPage,
                                  final DataCallback callback){
        // getMatchDates takes paging only; unlike matches, it sends no date or region filter.
        Call<APIResponse<List<String>>> execute = ApiServices.getApiService().getMatchDates(page, perPage);
        execute.enqueue(new ApiCallback<APIResponse<List<String>>>() {
            @Override
            public void onSuccess(APIResponse<List<String>> response, int code) {
                if (CollectionUtils.isEmpty(response.getData())) {
                    callback.onFailure(response.getMessage());
                } else {
                    callback.onSuccess(response.getData());
                }
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
        return execute;
    }

    /**
     * Single-object result with no emptiness or null check, so onSuccess receives whatever getData
     * returns, null included.
     */
    public static Call regulation(int schedule, final DataCallback callback) {
        // schedule is a primitive int, so unlike the paged methods a null id cannot be passed.
        Call<APIResponse<Regulation>> execute = ApiServices.getApiService().getRegulation(schedule);
        execute.enqueue(new ApiCallback<APIResponse<Regulation>>() {
            @Override
            public void onSuccess(APIResponse<Regulation> response, int code) {
                // response.getMessage is never read here and onFailure is never called, so a reply
                // with null data reaches the caller as onSuccess(null) and its message is dropped.
                callback.onSuccess(response.getData());
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
        return execute;
    }

    /**
     * Paged regulations, with the same empty-to-onFailure rule as matches.
     */
    public static Call regulations(Integer page,
                                   Integer perPage,
                                   final DataCallback callback){
        // Unlike the single regulation call, this list form checks for emptiness, so onFailure can
        // occur here but not there.
        Call<APIResponse<List<Regulation>>> execute = ApiServices.getApiService().getRegulations(page, perPage);
        execute.enqueue(new ApiCallback<APIResponse<List<Regulation>>>() {
            @Override
            public void onSuccess(APIResponse<List<Regulation>> response, int code) {
                if (CollectionUtils.isEmpty(response.getData())) {
                    callback.onFailure(response.getMessage());
                } else {
                    callback.onSuccess(response.getData());
                }
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
        return execute;
    }

    /**
     * The test is negated compared with matches, but the outcome is the same: a non-empty list
     * goes to onSuccess, anything else goes to onFailure.
     */
    public static Call events(final DataCallback callback){
        // getEvents takes no parameters; eventsWithSeries is the form filtered by series.
        Call<APIResponse<List<Event>>> execute = ApiServices.getApiService().getEvents();
        execute.enqueue(new ApiCallback<APIResponse<List<Event>>>() {
            @Override
            public void onSuccess(APIResponse<List<Event>> response, int code) {
                if (!CollectionUtils.isEmpty(response.getData())) {
                    callback.onSuccess(response.getData());
                } else {
                    callback.onFailure(response.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
        return execute;
    }

    /**
     * Follows the same flow as events, but the list comes from getEventList filtered by seriesID,
     * which is forwarded as given.
     */
    public static Call eventsWithSeries(Integer seriesID, final DataCallback callback){
        Call<APIResponse<List<Event>>> execute = ApiServices.getApiService().getEventList(seriesID);
        execute.enqueue(new ApiCallback<APIResponse<List<Event>>>() {
            @Override
            public void onSuccess(APIResponse<List<Event>> response, int code) {
                if (!CollectionUtils.isEmpty(response.getData())) {
                    callback.onSuccess(response.getData());
                } else {
                    callback.onFailure(response.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
        return execute;
    }

    /**
     * Paged competitions. An empty result goes to onFailure.
     */
    public static Call competitions(Integer page,
                                    Integer perPage,
                                    final DataCallback callback) {
        // competitions and standingsCompetitions both yield List<Competition>. This one pages
        // through them, while standingsCompetitions filters by region and series.
        Call<APIResponse<List<Competition>>> execute = ApiServices
                .getApiService().getCompetitions(page, perPage);
        execute.enqueue(new ApiCallback<APIResponse<List<Competition>>>() {
            @Override
            public void onSuccess(APIResponse<List<Competition>> response, int code) {
                if (CollectionUtils.isEmpty(response.getData())) {
                    callback.onFailure(response.getMessage());
                } else {
                    callback.onSuccess(response.getData());
                }
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
        return execute;
    }

    /**
     * Fetches the light apps attached to one match, looked up by matchID rather than by a schedule
     * id. A list that CollectionUtils.isEmpty reports as empty goes to onFailure with the server
     * message.
     */
    public static Call lightApps(int matchID, final DataCallback callback){
        Call<APIResponse<List<LightApp>>> execute = ApiServices.getApiService().getMatchLightApps(matchID);
        execute.enqueue(new ApiCallback<APIResponse<List<LightApp>>>() {
            @Override
            public void onSuccess(APIResponse<List<LightApp>> response, int code) {
                if (!CollectionUtils.isEmpty(response.getData())) {
                    callback.onSuccess(response.getData());
                } else {
                    callback.onFailure(response.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
        return execute;
    }

    /**
     * Takes no filter and calls getSeriesMatches. series returns the same List<Series> type but
     * asks getSeries for one region, so a handler written for one can take the other's result.
     */
    public static Call matchSeries(final DataCallback callback){
        Call<APIResponse<List<Series>>> execute = ApiServices.getApiService().getSeriesMatches();
        execute.enqueue(new ApiCallback<APIResponse<List<Series>>>() {
            @Override
            public void onSuccess(APIResponse<List<Series>> response, int code) {
                if (!CollectionUtils.isEmpty(response.getData())) {
                    callback.onSuccess(response.getData());
                } else {
                    callback.onFailure(response.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
        return execute;
    }

    /**
     * Fetches the series for one regionID, forwarded as given; empty results go to onFailure, as
     * in matchSeries.
     */
    public static Call series(Integer regionID, final DataCallback callback){
        Call<APIResponse<List<Series>>> execute = ApiServices.getApiService().getSeries(regionID);
        execute.enqueue(new ApiCallback<APIResponse<List<Series>>>() {
            @Override
            public void onSuccess(APIResponse<List<Series>> response, int code) {
                if (!CollectionUtils.isEmpty(response.getData())) {
                    callback.onSuccess(response.getData());
                } else {
                    callback.onFailure(response.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
        return execute;
    }

    /**
     * As with regulation, the Match goes to onSuccess unchecked and may be null.
     */
    public static Call detail(int scheduleID, final DataCallback callback){
        // getMatch is keyed by scheduleID, the same id that gallery, standings, boxScores,
        // matchLiveStream and news take.
        Call<APIResponse<Match>> execute = ApiServices.getApiService().getMatch(scheduleID);
        execute.enqueue(new ApiCallback<APIResponse<Match>>() {
            @Override
            public void onSuccess(APIResponse<Match> response, int code) {
                // As in regulation, the message is not read here and detail never calls onFailure.
                callback.onSuccess(response.getData());
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
        return execute;
    }

    /**
     * Photo album categories for one schedule. An empty list goes to onFailure.
     */
    public static Call gallery(int scheduleID, final DataCallback callback){
        Call<APIResponse<List<PhotoAlbum.Category>>> execute = ApiServices.getApiService().getMatchPhotoCategories(scheduleID);
        execute.enqueue(new ApiCallback<APIResponse<List<PhotoAlbum.Category>>>() {
            @Override
            public void onSuccess(APIResponse<List<PhotoAlbum.Category>> response, int code) {
                if (!CollectionUtils.isEmpty(response.getData())) {
                    callback.onSuccess(response.getData());
                } else {
                    callback.onFailure(response.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
        return execute;
    }

    /**
     * Group standings for one schedule. An empty list goes to onFailure.
     */
    public static Call standings(int scheduleID, final DataCallback callback){
        Call<APIResponse<List<GroupStanding>>> execute = ApiServices.getApiService().getCompetitionStandings(scheduleID);
        execute.enqueue(new ApiCallback<APIResponse<List<GroupStanding>>>() {
            @Override
            public void onSuccess(APIResponse<List<GroupStanding>> response, int code) {
                if (!CollectionUtils.isEmpty(response.getData())) {
                    callback.onSuccess(response.getData());
                } else {
                    callback.onFailure(response.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
        return execute;
    }

    /**
     * Both ids are boxed and forwarded unchanged. An empty result goes to onFailure.
     */
    public static Call standingsCompetitions(Integer regionID,
                                          Integer seriesID,
                                          final DataCallback callback){
        Call<APIResponse<List<Competition>>> execute = ApiServices.getApiService()
                .getStandingsCompetitions(seriesID, regionID);
        execute.enqueue(new ApiCallback<APIResponse<List<Competition>>>() {
            @Override
            public void onSuccess(APIResponse<List<Competition>> response, int code) {
                if (CollectionUtils.isEmpty(response.getData())) {
                    callback.onFailure(response.getMessage());
                } else {
                    callback.onSuccess(response.getData());
                }
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
        return execute;
    }

    /**
     * Fetches the brackets for the int series argument, which is passed to getCompetitionBracket
     * as is; an empty result goes to onFailure with the server message.
     */
    public static Call brackets(int series, final DataCallback callback){
        Call<APIResponse<List<Bracket>>> execute = ApiServices.getApiService().getCompetitionBracket(series);
        execute.enqueue(new ApiCallback<APIResponse<List<Bracket>>>() {
            @Override
            public void onSuccess(APIResponse<List<Bracket>> response, int code) {
                if (CollectionUtils.isEmpty(response.getData())) {
                    callback.onFailure(response.getMessage());
                } else {
                    callback.onSuccess(response.getData());
                }
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
        return execute;
    }

    /**
     * Fetches the box score for one schedule. It is the only single-object method here that tests
     * for null, so unlike detail and regulation its onSuccess never receives null.
     */
    public static Call boxScores(int scheduleID, final DataCallback callback){
        Call<APIResponse<BoxScore>> execute = ApiServices.getApiService().getBoxScore(scheduleID);
        execute.enqueue(new ApiCallback<APIResponse<BoxScore>>() {
            @Override
            public void onSuccess(APIResponse<BoxScore> response, int code) {
                // BoxScore is a single object, so emptiness is a null test. A null body goes to
                // onFailure instead of onSuccess.
                if (response.getData() != null) {
                    callback.onSuccess(response.getData());
                } else {
                    callback.onFailure(response.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
        return execute;
    }

    /**
     * Fetches the live stream for one schedule. It is the only method here that reshapes the data,
     * and the only list-returning one that never calls onFailure.
     */
    public static Call matchLiveStream(int scheduleID, final DataCallback callback){
        Call<APIResponse<LiveStream>> execute = ApiServices
                .getApiService().getMatchLivestream(scheduleID);
        execute.enqueue(new ApiCallback<APIResponse<LiveStream>>() {
            @Override
            public void onSuccess(APIResponse<LiveStream> response, int code) {
                // The single LiveStream is wrapped so onSuccess always gets a List of size one. A
                // null stream becomes a list holding one null element, never an empty list.
                List<LiveStream> data = Arrays.asList(response.getData());
                // Arrays.asList returns a fixed-size list backed by a one-element array, so a
                // handler that adds or removes elements gets UnsupportedOperationException.
                callback.onSuccess(data);
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
        return execute;
    }

    /**
     * Fetches the news items tied to one schedule; an empty result goes to onFailure with the
     * server message, the same rule as gallery and standings.
     */
    public static Call news(int scheduleID, final DataCallback callback){
        Call<APIResponse<List<News>>> execute = ApiServices.getApiService().getMatchNews(scheduleID);
        execute.enqueue(new ApiCallback<APIResponse<List<News>>>() {
            @Override
            public void onSuccess(APIResponse<List<News>> response, int code) {
                if (!CollectionUtils.isEmpty(response.getData())) {
                    callback.onSuccess(response.getData());
                } else {
                    callback.onFailure(response.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
        return execute;
    }
}
