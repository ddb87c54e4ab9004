/*
 * Holds one payment record parsed from JSON by Gson, where SerializedName maps snake_case keys
 * such as payment_date onto shorter property names. Nested Method and Status describe how it was
 * paid and where it stands, each exposing id constants to compare against. Dates stay raw strings,
 * paired with pattern getters for parsing.
 */
package dbl.play.domain.payment

import com.google.gson.annotations.SerializedName

data class Payment(
        val id: Long,
        @SerializedName("payment_date") val date: String,
        @SerializedName("payment_method") val method: Method,
        @SerializedName("payment_status") val status: Status
) {

    /**
     * Pattern for parsing date, kept beside the raw string.
     */
    fun dateFormat(): String = "yyyy-MM-dd hh:mm:ss"

    data class Method(
            val id: Int,
            val name: String,
            @SerializedName("image_path") val logo: String?,
            @SerializedName("va_numbers") val accountInfo: List<AccountInfo>?,
            @SerializedName("transaction_expired_time") val dueDate: String?
    ) {

        fun dueDateFormat(): String = "yyyy-MM-dd hh:mm:ss"

        companion object {
            const val DBL_COIN = 53
        }

        data class AccountInfo(
                val name: String,
                val code: String
        )
    }

    data class Status(
            val id: Int,
            val name: String
    ) {
        companion object {
            /**
             * Compare these with id, not with the display name.
             */
            const val PENDING = 1
            const val CONFIRMED = 2
            const val FAILED = 3
        }
    }
}
