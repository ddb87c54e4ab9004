/*
 * Fetches chat status and details from ChatInfoApi, turning each response into a result through
 * ResponseMapper.
 */
package app.socket

import chatremote.ChatInfoApi
import network.mapping.ResponseMapper

class ChatInfoRepository(val api: ChatInfoApi) {

    suspend fun fetchStatus() =
        ResponseMapper.toBaseDataResult(api.getUnreadMessages())

    suspend fun fetchDetails() =
        ResponseMapper.toBaseDataResult(api.getRequestCount())
}
