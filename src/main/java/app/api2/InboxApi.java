/*
 * Reads, deletes and counts notifications by their numeric id. Each suspend call yields a
 * NetworkResponse whose error side decodes to DataResult.Error. The methods keep no shared state.
 */
package app.api2;

import com.haroldadmin.cnradapter.NetworkResponse;

import dbl.play.core.data.remote.model.BaseResponse;
import dbl.play.core.domain.DataResult;
import dbl.play.domain.IApiService;
import dbl.play.domain.inbox.Inbox;
import dbl.play.domain.inbox.InboxUnreadCount;

import kotlin.coroutines.Continuation;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface InboxApi extends IApiService {

    /**
     * The inboxId argument replaces {id} in the path. For example, 42 requests
     * api/notification/42/show.
     */
    @GET("api/notification/{id}/show")
    public Object showNotification(
            @Path("id") long inboxId,
            Continuation<? super NetworkResponse<BaseResponse<Inbox>, DataResult.Error>> result
    );

    /**
     * The success payload is typed only as some object, so callers should rely on the success or
     * error case rather than on the body contents.
     */
    @DELETE("api/notification/{id}/delete")
    public Object deleteNotification(
            @Path("id") long inboxId,
            Continuation<? super NetworkResponse<? extends BaseResponse<? extends Object>, DataResult.Error>> result
    );

    /**
     * Takes no arguments and returns a single InboxUnreadCount wrapped in BaseResponse.
     */
    @GET("api/notification/unread/count")
    public Object getUnreadInboxCount(
            Continuation<? super NetworkResponse<BaseResponse<InboxUnreadCount>, DataResult.Error>> result
    );

}
