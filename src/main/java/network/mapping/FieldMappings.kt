package network.mapping

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * Media types of the request bodies the repositories build by hand.
 */
object FieldMappings {
    /** A raw body sent as JSON text. */
    val mediaType: MediaType = "application/json; charset=utf-8".toMediaType()
}
