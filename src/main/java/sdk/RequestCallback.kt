package sdk

import app.school.PlatformHelper
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.LoggingBehavior

/** Answer to a Graph request that the SDK only logs; kind 2 is the cloud bridge settings request. */
class RequestCallback(@JvmField val kind: Int) : GraphRequest.Callback {

    override fun onCompleted(response: GraphResponse) {
        PlatformHelper.logFormat(LoggingBehavior.APP_EVENTS, "O2.c", " \n\nGraph Response Received: \n================\n%s\n\n ", response)
    }
}
