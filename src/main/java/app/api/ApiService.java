/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, with one request per method;
 * Retrofit.create turns the declarations into Call objects aimed at the configured base URL. Most
 * replies arrive wrapped in the generic APIResponse envelope, but the token calls, a few bare
 * models and lists, the ResponseBody calls and the Void calls skip it. Boxed Integer and Long
 * arguments may be null, and Retrofit then leaves that query or form field out, while primitive
 * arguments are always sent. The interface holds no state, and related calls are tied together
 * only by the ids a caller passes back, such as team, invoice and reservation transaction ids.
 */
package app.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import dbl.play.domain.team.SchoolSubject;
import dbl.play.model.APIResponse;
import dbl.play.model.ApiSettings;
import dbl.play.model.UserLegacy;
import dbl.play.model.auth.Account;
import dbl.play.model.auth.Auth;
import dbl.play.model.auth.GoogleAuth;
import dbl.play.model.coin.CoinActivity;
import dbl.play.model.coin.CoinPackage;
import dbl.play.model.coin.CoinPendingTransaction;
import dbl.play.model.coin.CoinTransaction;
import dbl.play.model.comic.Chapter;
import dbl.play.model.comic.Comic;
import dbl.play.model.comic.ComicsResponse;
import dbl.play.model.comment.Comment;
import dbl.play.model.comment.CommentResponse;
import dbl.play.model.data.City;
import dbl.play.model.data.EducationLevel;
import dbl.play.model.data.EmploymentStatus;
import dbl.play.model.data.FilterPeriod;
import dbl.play.model.data.Grade;
import dbl.play.model.data.Occupation;
import dbl.play.model.data.Province;
import dbl.play.model.inbox.InboxLegacy;
import dbl.play.model.invoice.InvoiceLegacy;
import dbl.play.model.livestream.LiveStream;
import dbl.play.model.match.BoxScore;
import dbl.play.model.match.Competition;
import dbl.play.model.match.Event;
import dbl.play.model.match.LightApp;
import dbl.play.model.match.Match;
import dbl.play.model.match.MatchNotification;
import dbl.play.model.match.MatchSchedule;
import dbl.play.model.match.Region;
import dbl.play.model.match.Regulation;
import dbl.play.model.match.Series;
import dbl.play.model.match.VenueSections;
import dbl.play.model.news.News;
import dbl.play.model.payment.InternalPaymentOption;
import dbl.play.model.payment.PaymentGatewayOptionLegacy;
import dbl.play.model.photo.Photo;
import dbl.play.model.photo.PhotoAlbum;
import dbl.play.model.qr.QrEventLegacy;
import dbl.play.model.quest.Mission;
import dbl.play.model.quest.MissionSummaries;
import dbl.play.model.quest.Quest;
import dbl.play.model.quest.QuestBadge;
import dbl.play.model.quest.QuestBadgeCategory;
import dbl.play.model.quest.QuestLeaderboard;
import dbl.play.model.quest.QuestProfile;
import dbl.play.model.quest.QuestReward;
import dbl.play.model.school.School;
import dbl.play.model.standings.Bracket;
import dbl.play.model.standings.GroupStanding;
import dbl.play.model.team.PlayerPosition;
import dbl.play.model.team.Team;
import dbl.play.model.team.TeamInvitation;
import dbl.play.model.team.TeamJersey;
import dbl.play.model.team.TeamMember;
import dbl.play.model.team.TeamRole;
import dbl.play.model.team.TeamVerification;
import dbl.play.model.ticket.Audience;
import dbl.play.model.ticket.MyTicket;
import dbl.play.model.ticket.Ticket;
import dbl.play.model.ticket.TicketTransaction;
import dbl.play.model.ticket.TribuneSeat;
import dbl.play.model.video.LocalVideo;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Each method only builds a Call, and nothing is sent until execute or enqueue runs it; a Retrofit
 * Call can run only once, so a retry needs clone().
 */
public interface ApiService {

    String HEADER_JSON = "Accept: application/json";
    /**
     * Because this is a declared Content-Type header, Retrofit sends this media type with
     * addEventQR's raw RequestBody in place of the body's own type.
     */
    String HEADER_CONTENT_JSON = "Content-Type: application/json";

    /**
     * Form fields go out in declared order, and password2 travels as password_confirmation so the
     * server can compare the two; a null fcm_token is omitted from the form rather than sent
     * empty.
     */
    @FormUrlEncoded
    @Headers(HEADER_JSON)
    @POST("api/register")
    Call<Auth> register(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password,
            @Field("password_confirmation") String password2,
            @Field("gender") String gender,
            @Field("fcm_token") String fcm_token);

    /**
     * Password-grant token request: grant type and scope are passed as plain strings, and the
     * reply is parsed straight into Auth, not into the envelope; clientId is a primitive int, so
     * it is always sent as decimal text.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Call<Auth> requestPasswordToken(
            @Field("username") String email,
            @Field("password") String password,
            @Field("client_id") int clientId,
            @Field("client_secret") String clientSecret,
            @Field("grant_type") String grantType,
            @Field("scope") String scope);

    /**
     * Authorization-code exchange at the relative path "token": by the OAuth 2.0 rules, code and
     * redirect_uri must match the values used when the code was issued, and the reply parses into
     * GoogleAuth rather than Auth.
     */
    @FormUrlEncoded
    @POST("token")
    Call<GoogleAuth> requestGoogleToken(
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("redirect_uri") String redirectUri,
            @Field("code") String code);

    /**
     * Same oauth/token path as requestPasswordToken; the two differ only in grant_type and in
     * sending refresh_token in place of username and password.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Call<Auth> refreshAuthToken(
            @Field("refresh_token") String refreshToken,
            @Field("client_id") int clientId,
            @Field("client_secret") String clientSecret,
            @Field("grant_type") String grantType,
            @Field("scope") String scope);

    /**
     * Exchanges an access token from another login provider for this backend's Auth, with provider
     * naming which one as a string the server recognises.
     */
    @FormUrlEncoded
    @POST("api/social-media-login")
    Call<Auth> loginWithSocialMedia(
            @Field("provider") String provider,
            @Field("access_token") String token);

    /**
     * Only the email is sent, and the reply is the untyped envelope, so a caller can read its
     * status but gets no typed payload.
     */
    @FormUrlEncoded
    @POST("api/password/reset")
    Call<APIResponse> requestPasswordReset(@Field("email") String email);

    @Headers(HEADER_JSON)
    @Multipart
    @POST("api/team/create")
    Call<APIResponse<Team>> createTeam(
            @PartMap Map<String, RequestBody> data,
            @Part MultipartBody.Part photo,
            @Part MultipartBody.Part jersey);

    /**
     * Bodyless POST with only the team id in the path; the envelope carries the resulting
     * TeamVerification.
     */
    @POST("api/team/{id}/lock")
    Call<APIResponse<TeamVerification>> lockTeam(
            @Path("id") int teamId);

    /**
     * Unlike most reads here, the verification message comes back bare, not inside APIResponse.
     */
    @GET("api/team/{id}/verification-message")
    @Headers(HEADER_JSON)
    Call<TeamVerification> getTeamVerificationMessage(@Path("id") int teamId);

    /**
     * Besides the team id in the path, the account password must be sent as a form field.
     */
    @FormUrlEncoded
    @POST("api/team/{id}/disband")
    Call<APIResponse> disbandTeam(
            @Path("id") int teamId,
            @Field("password") String password);

    /**
     * Links a user, a team and a team role by id; all three are primitive ints, so all are always
     * sent.
     */
    @FormUrlEncoded
    @POST("api/invitation/create")
    Call<APIResponse<TeamInvitation>> createInvitation(
            @Field("user_id") int userId,
            @Field("team_id") int teamId,
            @Field("team_role_id") int teamRoleId);

    @POST("api/invitation/{id}/cancel")
    Call<APIResponse> cancelInvitation(
            @Path("id") int invitationId);

    /**
     * The path id here is a team id, while removeTeamMember below takes a team member id; each
     * element of photos is added as its own part, in list order.
     */
    @Headers(HEADER_JSON)
    @Multipart
    @POST("api/team/member/{id}")
    Call<APIResponse<TeamMember>> uploadTeamMember(
            @Path("id") int teamId,
            @PartMap Map<String, RequestBody> playerAttributes,
            @Part List<MultipartBody.Part> photos);

    @POST("api/team/member/{id}/remove")
    Call<APIResponse> removeTeamMember(@Path("id") int teamMemberId);

    @GET("api/settings/android")
    @Headers(HEADER_JSON)
    Call<APIResponse<ApiSettings>> getAndroidSettings();

    /**
     * Both filters are boxed, so a null drops that query parameter; getStandingsCompetitions below
     * takes the same two filters on a separate endpoint.
     */
    @GET("api/competition")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<Competition>>> getCompetitions(
            @Query("series_id") Integer seriesId,
            @Query("region_id") Integer regionId);

    @GET("api/standings/list-competition")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<Competition>>> getStandingsCompetitions(
            @Query("series_id") Integer seriesId,
            @Query("region_id") Integer regionId);

    @GET("api/series/match")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<Series>>> getSeriesMatches();

    /**
     * Looks up one regulation by competition type id in the path, while getRegulations below lists
     * them filtered by series and region.
     */
    @GET("api/regulation/{competition_type_id}")
    @Headers(HEADER_JSON)
    Call<APIResponse<Regulation>> getRegulation(@Path("competition_type_id") int competitionTypeId);

    @GET("api/regulation")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<Regulation>>> getRegulations(
            @Query("series_id") Integer seriesId,
            @Query("region_id") Integer regionId);

    @GET("api/competition/{id}/standings")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<GroupStanding>>> getCompetitionStandings(@Path("id") int competitionId);

    @GET("api/competition/{id}/bracket")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<Bracket>>> getCompetitionBracket(@Path("id") int competitionId);

    @GET("api/series")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<Series>>> getSeries(@Query("event_id") Integer eventId);

    /**
     * date is passed as an opaque string, and getMatchDates returns date strings for the same
     * series and region filters; a null page leaves p off the query.
     */
    @GET("api/match")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<MatchSchedule>>> getMatches(
            @Query("series_id") Integer seriesId,
            @Query("region_id") Integer regionalId,
            @Query("date") String date,
            @Query("p") Integer page);

    @GET("api/match/date-list")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<String>>> getMatchDates(
            @Query("series_id") Integer seriesId,
            @Query("region_id") Integer regionalId);

    @GET("api/match/{id}")
    @Headers(HEADER_JSON)
    Call<APIResponse<Match>> getMatch(@Path("id") int matchId);

    @GET("api/match/{id}/livestream")
    @Headers(HEADER_JSON)
    Call<APIResponse<LiveStream>> getMatchLivestream(@Path("id") int matchId);

    @GET("api/match/{id}/news")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<News>>> getMatchNews(@Path("id") int matchId);

    /**
     * The static grouped=1 query is part of the relative URL, so every call asks for grouped photo
     * categories; Retrofit fills {id} in the path part only.
     */
    @GET("api/match/{id}/photos?grouped=1")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<PhotoAlbum.Category>>> getMatchPhotoCategories(
            @Path("id") int matchId);

    @GET("api/match/{id}/lightapp")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<LightApp>>> getMatchLightApps(@Path("id") int matchId);

    @GET("api/match/{id}/box-score")
    @Headers(HEADER_JSON)
    Call<APIResponse<BoxScore>> getBoxScore(@Path("id") int matchId);

    /**
     * Takes the match id as a long, whereas getBoxScore takes an int; the envelope holds the coin
     * transaction the purchase produced.
     */
    @POST("api/match/{id}/box-score/purchase")
    Call<APIResponse<CoinTransaction>> purchaseBoxScore(@Path("id") long matchId);

    /**
     * Returns a bare list with no APIResponse envelope around it.
     */
    @GET("api/match/next-match-notification")
    @Headers(HEADER_JSON)
    Call<List<MatchNotification>> getNextMatchNotifications();

    @GET("api/event")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<Event>>> getEvents();

    @GET("api/event/list")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<Event>>> getEventList(@Query("event_id") Integer eventId);

    @GET("api/schools/search")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<School>>> searchSchools(
            @Query("key") String key,
            @Query("p") Integer page);

    /**
     * Every filter except home is boxed and dropped when null; home is a primitive boolean, so it
     * is always sent, as "true" or "false".
     */
    @GET("api/news")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<News>>> getNewsList(
            @Query("n") Integer number,
            @Query("p") Integer page,
            @Query("filter_id") Integer filterId,
            @Query("featured") Integer featured,
            @Query("home") boolean home);

    @GET("api/news/{id}")
    @Headers(HEADER_JSON)
    Call<APIResponse<News>> getNewsById(@Path("id") int newsId);

    /**
     * Like and unlike use POST and DELETE on sibling paths; with Call<Void> any body is discarded,
     * so a caller can judge success only from the HTTP status.
     */
    @POST("api/content/{id}/like")
    Call<Void> likeContent(@Path("id") long contentId);

    @DELETE("api/content/{id}/unlike")
    Call<Void> unlikeContent(@Path("id") long contentId);

    /**
     * Retrofit turns the float into text with its toString form, so 4.5f goes out as rating=4.5
     * and 4f as rating=4.0.
     */
    @FormUrlEncoded
    @POST("api/content/{id}/rate")
    Call<Void> rateContent(
            @Path("id") long contentId,
            @Field("rating") float rating);

    @GET("api/team")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<Team>>> getTeams();

    @GET("api/team/{id}")
    @Headers(HEADER_JSON)
    Call<APIResponse<Team>> getTeam(@Path("id") int teamId);

    @GET("api/team/{id}/id-card")
    @Headers(HEADER_JSON)
    Call<APIResponse<Team>> getTeamIdCard(@Path("id") int teamId);

    @GET("api/team/member/{id}")
    @Headers(HEADER_JSON)
    Call<APIResponse<TeamMember>> getTeamMember(@Path("id") int teamId);

    /**
     * Bodyless POST; only the team id in the path identifies what is left, and the reply is the
     * untyped envelope.
     */
    @POST("api/team/{id}/leave")
    Call<APIResponse> leaveTeam(@Path("id") int teamId);

    @GET("api/invitation")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<TeamInvitation>>> getInvitations();

    /**
     * Accepting returns the joined Team in the envelope, while rejectInvitation below returns only
     * the untyped envelope.
     */
    @POST("api/invitation/{id}/accept")
    Call<APIResponse<Team>> acceptInvitation(@Path("id") int invitationId);

    @POST("api/invitation/{id}/reject")
    Call<APIResponse> rejectInvitation(@Path("id") int invitationId);

    /**
     * Sends only the jersey file part; the part's own name and filename come from the
     * MultipartBody.Part the caller builds.
     */
    @Multipart
    @POST("api/team/{id}/jersey/update")
    Call<APIResponse<TeamJersey>> updateTeamJersey(
            @Path("id") int teamId,
            @Part MultipartBody.Part jersey);

    @GET("api/school/{id}/news")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<News>>> getSchoolNews(
            @Path("id") int schoolId,
            @Query("p") Integer page);

    @GET("api/video")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<LocalVideo>>> getLocalVideos(
            @Query("n") Integer number,
            @Query("p") Integer page);

    @GET("api/video/{id}")
    @Headers(HEADER_JSON)
    Call<Void> getVideo(@Path("id") Integer videoId);

    /**
     * Video ids are String path values, unlike the long content ids above; Retrofit
     * percent-encodes them, so a "/" in an id stays within one path segment as %2F.
     */
    @POST("api/video/{id}/like")
    Call<Void> likeVideo(@Path("id") String videoId);

    @DELETE("api/video/{id}/unlike")
    Call<Void> unlikeVideo(@Path("id") String videoId);

    @POST("api/short-video/{id}/purchase")
    Call<APIResponse<CoinTransaction>> purchaseShortVideo(@Path("id") long videoId);

    @GET("api/photo-album")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<PhotoAlbum>>> getPhotoAlbums(@Query("p") Integer page);

    @GET("api/photo-album/featured")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<PhotoAlbum>>> getFeaturedPhotoAlbums(@Query("n") Integer numberOfAlbum);

    /**
     * albumId is a boxed Long, but a path value cannot be null: Retrofit throws
     * IllegalArgumentException while building the request if it is.
     */
    @GET("api/photo-album/{id}")
    @Headers(HEADER_JSON)
    Call<APIResponse<PhotoAlbum>> getPhotoAlbum(@Path("id") Long albumId);

    @GET("api/photo/{id}")
    @Headers(HEADER_JSON)
    Call<APIResponse<Photo>> getPhoto(@Path("id") long photoId);

    @POST("api/photo/{id}/purchase")
    Call<APIResponse<CoinTransaction>> purchasePhoto(@Path("id") long photoId);

    @POST("api/photo/{id}/download")
    Call<Void> downloadPhoto(@Path("id") long photoId);

    /**
     * grouped is a primitive boolean and is always sent, while a null page leaves p out.
     */
    @GET("api/photo/my-photo")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<PhotoAlbum>>> getMyPhotos(@Query("p") Integer page,
                                                    @Query("grouped") boolean grouped);

    @GET("api/photo-album/search")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<PhotoAlbum>>> searchPhotoAlbums(
            @Query("key") String key,
            @Query("p") Integer page);

    @GET("api/livestream")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<LiveStream>>> getLivestreams(
            @Query("n") Integer number,         //Optional
            @Query("p") Integer page);          //Optional

    @GET("api/livestream/{id}")
    @Headers(HEADER_JSON)
    Call<APIResponse<LiveStream>> getLiveStreamDetail(@Path("id") long livestreamId);

    /**
     * Sends the store purchase details (package name, product id, purchase token, wallet name) for
     * this livestream; purchaseCoinPackage sends the same four fields.
     */
    @FormUrlEncoded
    @POST("api/livestream/{id}/verify-purchase")
    Call<APIResponse<LiveStream>> verifyLivestreamPurchase(
            @Path("id") long livestreamId,
            @Field("package_name") String packageName,
            @Field("product_id") String productId,
            @Field("purchase_token") String purchaseToken,
            @Field("wallet_name") String walletName);

    /**
     * Bodyless POST: the path id alone says which livestream to check, and the envelope returns
     * that LiveStream.
     */
    @Headers(HEADER_JSON)
    @POST("api/livestream/{id}/check-is-purchased")
    Call<APIResponse<LiveStream>> checkLivestreamPurchased(@Path("id") long livestreamId);

    @GET("api/occupations")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<Occupation>>> getOccupations();

    /**
     * A null competitionTypeId drops the filter from the query.
     */
    @GET("api/team/role")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<TeamRole>>> getTeamRoles(
            @Query("competition_type_id") Integer competitionTypeId);

    /**
     * competition_id is a primitive int, so it is always sent and a caller must supply a value.
     */
    @GET("api/player-positions")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<PlayerPosition>>> getPlayerPositions(
            @Query("competition_id") int idsCompetition);

    @GET("api/grades")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<Grade>>> getGrades();

    @GET("api/tshirt-size")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<String>>> getTshirtSizes();

    @GET("api/shoes-size")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<Integer>>> getShoesSizes();

    @GET("api/school-subject")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<SchoolSubject>>> getSchoolSubjects();

    @GET("api/education-level")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<EducationLevel>>> getEducationLevels();

    @GET("api/teacher-employment-status")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<EmploymentStatus>>> getEmploymentStatuses();

    /**
     * province_id takes a primitive id, for example one returned by getProvinces, and is always
     * sent.
     */
    @GET("api/cities")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<City>>> getCities(@Query("province_id") int provinceId);

    @GET("api/provinces")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<Province>>> getProvinces();

    /**
     * Both filters are primitive ints and always sent, for example a city id from getCities.
     */
    @GET("api/schools")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<School>>> getSchools(
            @Query("education_level_id") int educationLevelId,
            @Query("city_id") int cityId);

    /**
     * The match id goes in the path and the ticket code as a form field; the reply is the untyped
     * envelope.
     */
    @FormUrlEncoded
    @Headers(HEADER_JSON)
    @POST("api/vote/store/{id}")
    Call<APIResponse> submitVote(
            @Path("id") long matchId,
            @Field("ticket_code") String ticketCode);

    @GET("api/quest/summary")
    @Headers(HEADER_JSON)
    Call<APIResponse<Quest>> getQuestSummary();

    /**
     * start_date, end_date and gender are strings dropped when null, but regionId and
     * playerPositionId are primitive longs and always sent; getQuestPeriods and getQuestRegions
     * list period and region values for the same competition id.
     */
    @GET("api/quest/leaderboards/{id}")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<QuestLeaderboard>>> getQuestLeaderboard(
            @Path("id") long competitionId,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            @Query("gender") String gender,
            @Query("quest_region_id") long regionId,
            @Query("player_position_id") long playerPositionId,
            @Query("p") Integer page);

    @GET("api/quest/leaderboard/period-list/{id}")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<FilterPeriod>>> getQuestPeriods(@Path("id") long competitionId);

    @GET("api/quest/leaderboard/region-list/{id}")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<Region>>> getQuestRegions(@Path("id") long competitionId);

    @GET("api/quest/team/{id}")
    @Headers(HEADER_JSON)
    Call<APIResponse<QuestProfile>> getQuestTeamProfile(@Path("id") long teamId);

    @GET("api/competition/{id}/badge/list")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<QuestBadgeCategory>>> getBadgeCategories(
            @Path("id") long competitionId,
            @Query("user_id") long userId);

    @GET("api/competition/{id}/badge/unlocked")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<QuestBadge>>> getUnlockedBadges(
            @Path("id") long competitionId,
            @Query("user_id") long userId);

    /**
     * A null teamId or page is left off the query.
     */
    @GET("api/quest/mission/list")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<Mission>>> getMissionList(
            @Query("team_id") Long teamId,
            @Query("p") Integer page);

    /**
     * team_id is its own named part made from a RequestBody, so a team id of 42 must be wrapped as
     * a text body holding "42"; the file part supplies its own name.
     */
    @POST("api/quest/mission/{id}/store-submission")
    @Multipart
    @Headers(HEADER_JSON)
    Call<APIResponse> submitMission(
            @Path("id") long missionId,
            @Part("team_id") RequestBody teamId,
            @Part MultipartBody.Part imageUrl);

    /**
     * The mission id goes in the path, and a null teamId drops team_id from the query.
     */
    @GET("api/quest/mission/{id}")
    @Headers(HEADER_JSON)
    Call<APIResponse<Mission>> getMission(@Path("id") long missionId,
                                          @Query("team_id") Long teamId);

    /**
     * teamId is a primitive long here, so team_id is always sent.
     */
    @GET("api/quest/mission/summary")
    @Headers(HEADER_JSON)
    Call<APIResponse<MissionSummaries>> getMissionSummary(@Query("team_id") long teamId);

    @GET("api/quest/mission/history/{id}")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<Mission>>> getMissionHistory(
            @Path("id") long teamId,
            @Query("p") Integer page);

    @GET("api/quest/reward/list")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<QuestReward>>> getQuestRewards(
            @Query("team_id") long teamId,
            @Query("p") Integer page);

    @GET("api/quest/reward/condition")
    @Headers(HEADER_JSON)
    Call<APIResponse<String>> getQuestRewardCondition();

    /**
     * competition_id is always sent, while keyword, qrCode and page are each dropped when null, so
     * a search can go by keyword, by QR code or by both.
     */
    @GET("api/quest/search/player")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<UserLegacy>>> searchQuestPlayers(
            @Query("competition_id") long id,
            @Query("keyword") String keyword,
            @Query("qr_code") String qrCode,
            @Query("p") Integer page);

    @GET("api/team/{id}/payment")
    @Headers(HEADER_JSON)
    Call<APIResponse<InvoiceLegacy>> getTeamPayment(@Path("id") int teamId);

    /**
     * The payment method type is fixed in the URL, 1 here and 2 in getPaymentGatewayOptions.
     */
    @GET("api/payment-method?payment_method_type_id=1")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<InternalPaymentOption>>> getInternalPaymentOptions();

    @GET("api/payment-method?payment_method_type_id=2")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<PaymentGatewayOptionLegacy>>> getPaymentGatewayOptions(
            @Query("invoice_id") Long invoiceId);


    /**
     * The payment method id is sent as a named text part built by the caller, next to the payment
     * image file part.
     */
    @Multipart
    @POST("api/invoice/{id}/payment-confirmation")
    Call<APIResponse<InvoiceLegacy>> confirmInvoicePayment(
            @Path("id") int invoiceId,
            @Part("payment_method_id") RequestBody methodId,
            @Part MultipartBody.Part paymentImage);

    @GET("api/invoice/{id}")
    @Headers(HEADER_JSON)
    Call<APIResponse<InvoiceLegacy>> getInvoice(@Path("id") int invoiceId);

    @GET("api/user")
    @Headers(HEADER_JSON)
    Call<APIResponse<Account>> getAccount();

    /**
     * Each map entry becomes a part named by its key; Retrofit skips a null photo part, so a
     * profile can be updated without a new photo.
     */
    @Multipart
    @POST("api/user/update")
    @Headers(HEADER_JSON)
    Call<APIResponse<Account>> updateAccount(
            @PartMap Map<String, RequestBody> data,
            @Part MultipartBody.Part photo);

    /**
     * The new password and its confirmation go as separate fields, and the reply is parsed
     * straight into Auth, not into the envelope.
     */
    @FormUrlEncoded
    @POST("api/user/password/update")
    @Headers(HEADER_JSON)
    Call<Auth> updatePassword(
            @Field("old_password") String oldPassword,
            @Field("password") String newPassword,
            @Field("password_confirmation") String newPasswordConfirmation);

    /**
     * Looks a user up by QR code or by id; either argument may be null, and it is then left out of
     * the query.
     */
    @GET("api/user/profile/public")
    @Headers(HEADER_JSON)
    Call<APIResponse<UserLegacy>> getPublicUserProfile(
            @Query("qr_code") String qrCode,
            @Query("user_id") Integer userId);

    @GET("api/user/search")
    @Headers(HEADER_JSON)
    Call<APIResponse<UserLegacy>> searchUser(
            @Query("email") String email,
            @Query("qr_code") String qrCode);

    /**
     * Both contentId and page are primitives, so both are always sent.
     */
    @GET("api/comment")
    @Headers(HEADER_JSON)
    Call<APIResponse<CommentResponse>> getComments(
            @Query("content_id") long contentId,
            @Query("p") int page);

    /**
     * parent_id is dropped from the form when parentId is null, which is how a comment is sent
     * without a parent.
     */
    @FormUrlEncoded
    @POST("api/comment/store")
    @Headers(HEADER_JSON)
    Call<APIResponse<Comment>> storeComment(
            @Field("content_id") long contentId,
            @Field("parent_id") Long parentId,
            @Field("text") String text);

    @POST("api/comment/{id}/like")
    Call<Void> likeComment(@Path("id") long commentId);

    @DELETE("api/comment/{id}/unlike")
    Call<Void> unlikeComment(@Path("id") long commentId);

    /**
     * page is a primitive int and always sent.
     */
    @GET("api/notification")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<InboxLegacy>>> getNotifications(@Query("p") int page);

    /**
     * Returns the raw ResponseBody body with no APIResponse envelope.
     */
    @GET("api/notification/unread/count")
    @Headers(HEADER_JSON)
    Call<ResponseBody> getUnreadNotificationCount();

    @GET
    @Headers(HEADER_JSON)
    Call<ResponseBody> getFromUrl(@Url String url);

    @GET("api/year-sttb/{year}")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<Integer>>> getSttbYears(@Path("year") int year);

    @GET("api/comic/{id}/chapter")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<Chapter>>> getChapters(@Path("id") long comicId);

    @GET("api/comic/{id}")
    @Headers(HEADER_JSON)
    Call<APIResponse<Comic>> getComic(@Path("id") long comicId);

    /**
     * Both ids are path values, the comic first and the chapter second, and neither can be null.
     */
    @GET("api/comic/{comicId}/chapter/{chapterId}")
    @Headers(HEADER_JSON)
    Call<APIResponse<Chapter>> getChapter(@Path("comicId") long comicId,
                                          @Path("chapterId") long chapterId);

    @GET("api/comic")
    @Headers(HEADER_JSON)
    Call<APIResponse<ComicsResponse>> getComics(@Query("p") int page);

    @GET("api/user/logout")
    @Headers(HEADER_JSON)
    Call<Void> logout();

    /**
     * Form POST with a single field and a Void result; a null fcmToken would leave the form
     * without that field.
     */
    @FormUrlEncoded
    @POST("api/user/update-fcm")
    Call<Void> updateFcmToken(@Field("fcm_token") String fcmToken);

    @GET("api/dbl-coins/history")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<CoinActivity>>> getCoinHistory(@Query("p") int page);

    @GET("api/dbl-coins/topup")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<CoinPackage>>> getCoinPackages();

    /**
     * The package id is an int path value, and the four purchase fields match those sent to
     * verifyLivestreamPurchase.
     */
    @FormUrlEncoded
    @POST("api/dbl-coins/topup/{id}/purchase")
    Call<APIResponse<CoinTransaction>> purchaseCoinPackage(
            @Path("id") int packageId,
            @Field("package_name") String packageName,
            @Field("product_id") String productId,
            @Field("purchase_token") String purchaseToken,
            @Field("wallet_name") String walletName);

    @GET("api/dbl-coins/payment/pending/list")
    Call<APIResponse<List<CoinPendingTransaction>>> getPendingCoinTransactions();

    /**
     * Bodyless POST keyed only by the pending transaction id, with a Void result.
     */
    @POST("api/dbl-coins/payment/pending/{id}/update")
    Call<Void> updatePendingCoinTransaction(@Path("id") long transactionId);

    /**
     * Every filter is boxed, and each null one is dropped from the query, so calling with all
     * nulls asks for the unfiltered list.
     */
    @GET("api/ticket/list")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<Ticket>>> getTickets(
            @Query("p") Integer page,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            @Query("event_id") Long eventId,
            @Query("city_id") Long cityId,
            @Query("keyword") String keyword);

    @GET("api/ticket/period")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<FilterPeriod>>> getTicketPeriods();

    @GET("api/ticket/city")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<City>>> getTicketCities();

    @GET("api/ticket/event")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<Event>>> getTicketEvents();

    /**
     * The ticketCode argument travels as the referral_code query key, the same key
     * getVenueSections uses; a null value leaves it out.
     */
    @GET("api/ticket/event/{id}/reservation")
    @Headers(HEADER_JSON)
    Call<APIResponse<Ticket>> getEventReservation(
            @Path("id") long eventId,
            @Query("referral_code") String ticketCode);

    @GET("api/ticket/event/{id}/venue/section")
    @Headers(HEADER_JSON)
    Call<APIResponse<VenueSections>> getVenueSections(
            @Path("id") long eventId,
            @Query("ticket_class_id") long ticketClassId,
            @Query("referral_code") String ticketCode);

    /**
     * The reply is two levels of lists, so seats arrive grouped rather than flat; for example
     * result.get(0).get(2) is the third seat of the first group.
     */
    @GET("api/ticket/event/{id}/venue/seat")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<List<TribuneSeat>>>> getVenueSeats(
            @Path("id") long eventId,
            @Query("venue_section_id") long sectionId,
            @Query("ticket_class_id") long classId);

    /**
     * Each List becomes one bracketed field per element in list order, so names [A, B] send two
     * name[] fields; a null list sends none, and the lists are sent independently of ticket_count.
     */
    @FormUrlEncoded
    @POST("api/ticket/event/{id}/store")
    @Headers(HEADER_JSON)
    Call<APIResponse<TicketTransaction>> storeTicketReservation(
            @Path("id") long eventId,
            @Field("ticket_class_id") long ticketClassId,
            @Field("ticket_count") int ticketCount,
            @Field("name[]") List<String> names,
            @Field("phone[]") List<String> phones,
            @Field("birthdate[]") List<String> birthdates,
            @Field("class[]") List<String> classes,
            @Field("gender[]") List<String> genders,
            @Field("referral_code") String referralCode);

    @GET("api/ticket/reservation/{id}/view")
    @Headers(HEADER_JSON)
    Call<APIResponse<TicketTransaction>> getReservationView(@Path("id") long transactionId);

    /**
     * seatId and venueSectionId are boxed and dropped when null, while the reserved seat id is
     * always sent.
     */
    @FormUrlEncoded
    @Headers(HEADER_JSON)
    @POST("api/ticket/reservation/{id}/seat/select")
    Call<APIResponse<Audience>> selectReservationSeat(
            @Path("id") long transactionId,
            @Field("ticket_seat_reserved_id") long ticketReservedId,
            @Field("new_seat_id") Long seatId,
            @Field("new_venue_section_id") Long venueSectionId);

    /**
     * Applying or removing a coupon returns the updated TicketTransaction for the same transaction
     * id.
     */
    @FormUrlEncoded
    @Headers(HEADER_JSON)
    @POST("api/ticket/reservation/{id}/coupon")
    Call<APIResponse<TicketTransaction>> applyReservationCoupon(
            @Path("id") long transactionId,
            @Field("code") String couponCode);

    @Headers(HEADER_JSON)
    @POST("api/ticket/reservation/{id}/coupon/remove")
    Call<APIResponse<TicketTransaction>> removeReservationCoupon(@Path("id") long transactionId);

    /**
     * Both the invoice id and the payment method type id are path segments, so neither can be
     * null.
     */
    @Headers(HEADER_JSON)
    @POST("api/ipg/payment/create/{invoice}/{payment_type}")
    Call<APIResponse<TicketTransaction>> createIpgPayment(
            @Path("invoice") long invoiceId,
            @Path("payment_type") long paymentMethodTypeId);

    /**
     * The envelope carries no typed data, so only its status fields are meaningful to a caller.
     */
    @Headers(HEADER_JSON)
    @POST("api/ticket/reservation/{id}/lock")
    Call<APIResponse<Void>> lockReservation(@Path("id") long transactionId);

    @GET("api/ticket/reservation/list")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<MyTicket>>> getMyTickets();

    /**
     * The book number is a String path value, percent-encoded by Retrofit, so reserved characters
     * stay within one segment.
     */
    @Headers(HEADER_JSON)
    @POST("api/ipg/payment/update/{book_number}")
    Call<APIResponse<TicketTransaction>> updateIpgPayment(@Path("book_number") String bookNumber);

    /**
     * keyword, type and page are each dropped from the query when null, and every result is parsed
     * as News.
     */
    @GET("api/search")
    @Headers(HEADER_JSON)
    Call<APIResponse<List<News>>> search(
            @Query("keyword") String keyword,
            @Query("type") String type,
            @Query("p") Integer page);

    /**
     * The array adds both headers; Retrofit applies the declared Content-Type to the raw body, and
     * the reply is parsed bare into QrEventLegacy.
     */
    @Headers({
            HEADER_JSON,
            HEADER_CONTENT_JSON
    })
    @POST("api/qr-code/scan")
    Call<QrEventLegacy> addEventQR(@Body RequestBody body);


}
