package chatremote;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.chat.data.model.info.ChatListInfoResponse;
import dbl.play.chat.data.model.info.RequestListInfoResponse;
import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

//region interface ChatInfoApi
public interface ChatInfoApi {
    //region conversation/unread-message

    @GET("api/conversation/unread-message")
    Object getUnreadMessages(Continuation<? super NetworkResponse<BaseResponse<ChatListInfoResponse>, DataResult.Error>> continuation);

    //endregion

    //region conversation/request/count
    @GET("api/conversation/request/count")
    Object getRequestCount(Continuation<? super NetworkResponse<BaseResponse<RequestListInfoResponse>, DataResult.Error>> continuation);

    //endregion
}
//endregion
