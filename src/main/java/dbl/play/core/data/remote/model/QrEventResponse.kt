/*
 * Optional action, title, message, icon, plus nested Data carrying a nullable URL.
 */
package dbl.play.core.data.remote.model

data class QrEventResponse(
    val action: String? = null,
    val title: String? = null,
    val message: String? = null,
    val icon: String? = null,
    val data: Data? = null,
) {
    data class Data(val url: String?)
}
