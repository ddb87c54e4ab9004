package chatremote;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.chat.data.model.RoomRequestResponse;
import dbl.play.chat.data.model.list.RoomChatListResponse;
import dbl.play.chat.data.model.list.RoomGroupListResponse;
import dbl.play.chat.data.model.message.MessageConversationResponse;
import dbl.play.chat.data.model.message.RoomMessageResponse;
import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

//region interface ChatApi
public interface ChatApi {
    //region api/conversation/report

    @FormUrlEncoded
    @POST("api/conversation/report")
    Object reportConversation(@Field("conversation_id") long conversationId, Continuation<? super NetworkResponse<? extends BaseResponse<? extends Object>, DataResult.Error>> continuation);

    //endregion

    //region api/conversation/block

    @FormUrlEncoded
    @POST("api/conversation/block")
    Object blockConversation(@Field("conversation_id") long conversationId, Continuation<? super NetworkResponse<? extends BaseResponse<? extends Object>, DataResult.Error>> continuation);

    //endregion

    //region api/conversation/unblock

    @FormUrlEncoded
    @POST("api/conversation/unblock")
    Object unblockConversation(@Field("conversation_id") long conversationId, Continuation<? super NetworkResponse<? extends BaseResponse<? extends Object>, DataResult.Error>> continuation);

    //endregion

    //region api/conversation/ping

    @FormUrlEncoded
    @POST("api/conversation/ping")
    Object ping(@Field("conversation_id") long conversationId, Continuation<? super NetworkResponse<? extends BaseResponse<? extends Object>, DataResult.Error>> continuation);

    //endregion

    //region api/conversation/leave
    @GET("api/conversation/leave")
    Object leaveConversation(@Query("id") long conversationId, Continuation<? super NetworkResponse<? extends BaseResponse<? extends Object>, DataResult.Error>> continuation);

    //endregion

    //region api/conversation/store
    @Multipart
    @POST("api/conversation/store")
    Object storeMessage(@Part("conversation_id") RequestBody fieldBody, @Part("message") RequestBody fieldBody1, @Part MultipartBody.Part filePart, Continuation<? super NetworkResponse<BaseResponse<MessageConversationResponse>, DataResult.Error>> continuation);

    //endregion

    //region api/conversation/show
    @GET("api/conversation/show")
    Object showConversation(@Query("id") long conversationId, @Query("p") int page, Continuation<? super NetworkResponse<BaseResponse<RoomMessageResponse>, DataResult.Error>> continuation);

    //endregion

    //region api/conversation/list
    @GET("api/conversation/list")
    Object getChatList(@Query("p") int page, Continuation<? super NetworkResponse<RoomChatListResponse, DataResult.Error>> continuation);

    //endregion

    //region api/conversation/request/list

    @GET("api/conversation/request/list")
    Object getRequestList(@Query("p") int page, Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<RoomRequestResponse>>, DataResult.Error>> continuation);

    //endregion

    //region api/conversation/request/approve
    @FormUrlEncoded
    @POST("api/conversation/request/approve")
    Object approveRequest(@Field("conversation_request_id") int conversationRequestId, Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<RoomRequestResponse>>, DataResult.Error>> continuation);

    //endregion

    //region api/conversation/request/reject

    @FormUrlEncoded
    @POST("api/conversation/request/reject")
    Object rejectRequest(@Field("conversation_request_id") int conversationRequestId, Continuation<? super NetworkResponse<? extends BaseResponse<? extends List<RoomRequestResponse>>, DataResult.Error>> continuation);

    //endregion

    //region api/conversation/group/list

    @GET("api/conversation/group/list")
    Object getGroupList(@Query("p") int page, Continuation<? super NetworkResponse<RoomGroupListResponse, DataResult.Error>> continuation);

    //endregion
}
//endregion
