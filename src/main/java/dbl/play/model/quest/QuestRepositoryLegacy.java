/*
 * Wraps the quest-related API requests as static methods. Each method builds a Retrofit call,
 * enqueues it and returns the call, which the caller can cancel. Results reach the caller only
 * through the DataCallback. List requests send data that is not empty under
 * CollectionUtils.isEmpty to onData, and otherwise call onEmpty with the server message.
 * Single-object requests pass the data to onData unchecked. Errors reported by ApiCallback are
 * forwarded to onError with their message. The only shared state is a static cache of the rewards
 * condition text, which lets rewardsCondition skip the network once it holds text.
 */
package dbl.play.model.quest;

import app.api.ApiServices;
import app.api.ApiCallback;

import Kg.H_2;
import okhttp3.MultipartBody;

import listener.DataCallback;

import android.text.TextUtils;

import dbl.play.model.APIResponse;
import dbl.play.model.data.FilterPeriod;
import dbl.play.model.match.Region;

import util.CollectionUtils;

import java.util.List;

import retrofit2.Call;

@Deprecated
public class QuestRepositoryLegacy {
   /**
    * Condition text from the last successful rewardsCondition request. It is shared by all callers
    * and is only ever assigned in that method's success handler.
    */
   private static String rewardsConditionCache;
   public static final String PARAM_IMAGE = "image";
   public static final String PARAM_VIDEO = "video";

   /**
    * Loads the badge categories for a mission and user. An empty list is reported through onEmpty
    * with the response message instead of reaching onData.
    */
   public static Call achievements(long missionId, long userId, DataCallback callback) {
      Call<APIResponse<List<QuestBadgeCategory>>> call = ApiServices.getApiService().getBadgeCategories(missionId, userId);
      call.enqueue(new ApiCallback<APIResponse<List<QuestBadgeCategory>>>() {
         @Override
         public void onSuccess(APIResponse<List<QuestBadgeCategory>> response, int statusCode) {
            if (!CollectionUtils.isEmpty(response.getData())) {
               callback.onData(response.getData());
            } else {
               callback.onEmpty(response.getMessage());
            }
         }

         @Override
         public void onError(String errorMessage) {
            callback.onError(errorMessage);
         }
      });
      return call;
   }

   /**
    * Requests one page of the quest leaderboard. The arguments go to getQuestLeaderboard unchanged
    * and in this order, so swapping the region and period strings would send the wrong filters
    * without any type error.
    */
   public static Call leaderboard(long competitionId, String region, String period, String homeTeamCode, long userId, long correctForecastCount, int page, DataCallback callback) {
      Call<APIResponse<List<QuestLeaderboard>>> call = ApiServices.getApiService().getQuestLeaderboard(competitionId, region,
            period, homeTeamCode, userId, correctForecastCount, page);
      call.enqueue(new ApiCallback<APIResponse<List<QuestLeaderboard>>>() {
         @Override
         public void onSuccess(APIResponse<List<QuestLeaderboard>> response, int statusCode) {
            if (!CollectionUtils.isEmpty(response.getData())) {
               callback.onData(response.getData());
            } else {
               callback.onEmpty(response.getMessage());
            }
         }

         @Override
         public void onError(String errorMessage) {
            callback.onError(errorMessage);
         }
      });
      return call;
   }

   /**
    * Fetches the period filter options for a competition, with an empty list routed to onEmpty.
    */
   public static Call leaderboardPeriodsFilter(long competitionId, DataCallback callback) {
      Call<APIResponse<List<FilterPeriod>>> call = ApiServices.getApiService().getQuestPeriods(competitionId);
      call.enqueue(new ApiCallback<APIResponse<List<FilterPeriod>>>() {
         @Override
         public void onSuccess(APIResponse<List<FilterPeriod>> response, int statusCode) {
            if (!CollectionUtils.isEmpty(response.getData())) {
               callback.onData(response.getData());
            } else {
               callback.onEmpty(response.getMessage());
            }
         }

         @Override
         public void onError(String errorMessage) {
            callback.onError(errorMessage);
         }
      });
      return call;
   }

   /**
    * Fetches the region filter options for a competition, with an empty list routed to onEmpty.
    */
   public static Call leaderboardRegionsFilter(long competitionId, DataCallback callback) {
      Call<APIResponse<List<Region>>> call = ApiServices.getApiService().getQuestRegions(competitionId);
      call.enqueue(new ApiCallback<APIResponse<List<Region>>>() {
         @Override
         public void onSuccess(APIResponse<List<Region>> response, int statusCode) {
            if (!CollectionUtils.isEmpty(response.getData())) {
               callback.onData(response.getData());
            } else {
               callback.onEmpty(response.getMessage());
            }
         }

         @Override
         public void onError(String errorMessage) {
            callback.onError(errorMessage);
         }
      });
      return call;
   }

   /**
    * Loads a single mission. Unlike the list requests there is no emptiness check, so onData
    * receives getData() exactly as returned.
    */
   public static Call missionDetail(long missionId, Long userId, DataCallback callback) {
      Call<APIResponse<Mission>> call = ApiServices.getApiService().getMission(missionId, userId);
      call.enqueue(new ApiCallback<APIResponse<Mission>>() {
         @Override
         public void onSuccess(APIResponse<Mission> response, int statusCode) {
            callback.onData(response.getData());
         }

         @Override
         public void onError(String errorMessage) {
            callback.onError(errorMessage);
         }
      });
      return call;
   }

   /**
    * Loads one page of a user's past missions. An empty page goes to onEmpty instead of being
    * delivered to onData as an empty list.
    */
   public static Call missionHistory(long userId, int page, DataCallback callback) {
      Call<APIResponse<List<Mission>>> call = ApiServices.getApiService().getMissionHistory(userId, page);
      call.enqueue(new ApiCallback<APIResponse<List<Mission>>>() {
         @Override
         public void onSuccess(APIResponse<List<Mission>> response, int statusCode) {
            if (!CollectionUtils.isEmpty(response.getData())) {
               callback.onData(response.getData());
            } else {
               callback.onEmpty(response.getMessage());
            }
         }

         @Override
         public void onError(String errorMessage) {
            callback.onError(errorMessage);
         }
      });
      return call;
   }

   /**
    * Loads the summary object for a mission and hands getData() straight to onData.
    */
   public static Call missionSummaries(long missionId, DataCallback callback) {
      Call<APIResponse<MissionSummaries>> call = ApiServices.getApiService().getMissionSummary(missionId);
      call.enqueue(new ApiCallback<APIResponse<MissionSummaries>>() {
         @Override
         public void onSuccess(APIResponse<MissionSummaries> response, int statusCode) {
            callback.onData(response.getData());
         }

         @Override
         public void onError(String errorMessage) {
            callback.onError(errorMessage);
         }
      });
      return call;
   }

   /**
    * Loads one page of the mission list. Here userId is a boxed Long and is passed to
    * getMissionList as is.
    */
   public static Call missions(Long userId, int page, DataCallback callback) {
      Call<APIResponse<List<Mission>>> call = ApiServices.getApiService().getMissionList(userId, page);
      call.enqueue(new ApiCallback<APIResponse<List<Mission>>>() {
         @Override
         public void onSuccess(APIResponse<List<Mission>> response, int statusCode) {
            if (!CollectionUtils.isEmpty(response.getData())) {
               callback.onData(response.getData());
            } else {
               callback.onEmpty(response.getMessage());
            }
         }

         @Override
         public void onError(String errorMessage) {
            callback.onError(errorMessage);
         }
      });
      return call;
   }

   /**
    * Loads the participant and team pair for a user, with no emptiness check on the result.
    */
   public static Call profile(long userId, DataCallback callback) {
      Call<APIResponse<QuestProfile>> call = ApiServices.getApiService().getQuestTeamProfile(userId);
      call.enqueue(new ApiCallback<APIResponse<QuestProfile>>() {
         @Override
         public void onSuccess(APIResponse<QuestProfile> response, int statusCode) {
            callback.onData(response.getData());
         }

         @Override
         public void onError(String errorMessage) {
            callback.onError(errorMessage);
         }
      });
      return call;
   }

   /**
    * Loads the overall quest summary. It takes no arguments and delivers getData() directly to
    * onData.
    */
   public static Call questSummary(DataCallback callback) {
      Call<APIResponse<Quest>> call = ApiServices.getApiService().getQuestSummary();
      call.enqueue(new ApiCallback<APIResponse<Quest>>() {
         @Override
         public void onSuccess(APIResponse<Quest> response, int statusCode) {
            callback.onData(response.getData());
         }

         @Override
         public void onError(String errorMessage) {
            callback.onError(errorMessage);
         }
      });
      return call;
   }

   /**
    * Loads one page of a user's rewards. An empty page goes to onEmpty.
    */
   public static Call rewards(long userId, int page, DataCallback callback) {
      Call<APIResponse<List<QuestReward>>> call = ApiServices.getApiService().getQuestRewards(userId, page);
      call.enqueue(new ApiCallback<APIResponse<List<QuestReward>>>() {
         @Override
         public void onSuccess(APIResponse<List<QuestReward>> response, int statusCode) {
            if (!CollectionUtils.isEmpty(response.getData())) {
               callback.onData(response.getData());
            } else {
               callback.onEmpty(response.getMessage());
            }
         }

         @Override
         public void onError(String errorMessage) {
            callback.onError(errorMessage);
         }
      });
      return call;
   }

   /**
    * Returns null when the cached text is served, so a caller that cancels the returned call must
    * check it for null first.
    */
   public static Call rewardsCondition(DataCallback callback) {
      // Once loaded, the conditions are served from memory and no request is made.
      if (!TextUtils.isEmpty(rewardsConditionCache)) {
         callback.onData(rewardsConditionCache);
         return null;
      }

      Call<APIResponse<String>> call = ApiServices.getApiService().getQuestRewardCondition();
      call.enqueue(new ApiCallback<APIResponse<String>>() {
         @Override
         public void onSuccess(APIResponse<String> response, int statusCode) {
            // The cache is written after onData returns, so it is not updated if the callback
            // throws. A null or empty text is stored too, but TextUtils.isEmpty treats it as
            // absent, so the next call makes a new request.
            callback.onData(response.getData());
            rewardsConditionCache = response.getData();
         }

         @Override
         public void onError(String errorMessage) {
            callback.onError(errorMessage);
         }
      });
      return call;
   }

   /**
    * Submits an image for a mission. The user id is sent as a separate form part, built by
    * H_2.create from its decimal text, alongside the given image part. The raw APIResponse is
    * passed to onData without looking at its data.
    */
   public static Call submitImage(long missionId, long userId, MultipartBody.Part image, DataCallback callback) {
      H_2 id = H_2.create(MultipartBody.FORM, String.valueOf(userId));
      Call<APIResponse> call = ApiServices.getApiService().submitMission(missionId, id, image);
      call.enqueue(new ApiCallback<APIResponse>() {
         @Override
         public void onSuccess(APIResponse response, int statusCode) {
            callback.onData(response);
         }

         @Override
         public void onError(String errorMessage) {
            callback.onError(errorMessage);
         }
      });
      return call;
   }

   /**
    * Loads the badges unlocked in one category of a quest. An empty list is routed to onEmpty.
    */
   public static Call unlockedBadges(long questId, long badgeCategoryId, DataCallback callback) {
      Call<APIResponse<List<QuestBadge>>> call = ApiServices.getApiService().getUnlockedBadges(questId, badgeCategoryId);
      call.enqueue(new ApiCallback<APIResponse<List<QuestBadge>>>() {
         @Override
         public void onSuccess(APIResponse<List<QuestBadge>> response, int statusCode) {
            if (!CollectionUtils.isEmpty(response.getData())) {
               callback.onData(response.getData());
            } else {
               callback.onEmpty(response.getMessage());
            }
         }

         @Override
         public void onError(String errorMessage) {
            callback.onError(errorMessage);
         }
      });
      return call;
   }
}
