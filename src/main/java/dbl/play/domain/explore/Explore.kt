/*
 * Gson maps a JSON payload with three optional sections (photo galleries, match statistics and
 * ticket events) onto nested data classes, each holding a label and a list of items. Gallery and
 * statistics items keep a raw timestamp string and reformat it when read, while ticket items carry
 * a date string used as is.
 */
package dbl.play.domain.explore

import com.google.gson.annotations.SerializedName
import util.formatDate

/**
 * Each section is nullable, so any section missing from the payload is left null.
 */
data class Explore(
    @SerializedName("photo_galleries") val galleries: Galleries?,
    @SerializedName("advanced_statistics") val statistics: Statistics?,
    @SerializedName("ticket_events") val tickets: Tickets?,
) {
    data class Galleries(
        @SerializedName("text") val label: String,
        @SerializedName("list") val items: List<Item> = emptyList(),
    ) {
        data class Item(
            val id: Long,
            @SerializedName("thumbnail_path") val thumbnail: String,
            val title: String,
            @SerializedName("total_photos") val totalPhotos: Int,
            @SerializedName("created_at") private val createdAt: String,
            @SerializedName("recomendation_text") val label: String?,
        ) {
            /**
             * This is a getter, so the date is reformatted on every read rather than stored;
             * createdAt stays private, so callers see only the reformatted value.
             */
            val date get() = createdAt.formatDate("yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy")
        }
    }

    data class Statistics(
        @SerializedName("text") val label: String,
        @SerializedName("list") val items: List<Item> = emptyList(),
    ) {
        data class Item(
            val id: Long,
            val title: String,
            @SerializedName("competition_type") val type: CompetitionType,
            @SerializedName("date") val matchDate: String,
            @SerializedName("recomendation_text") val label: String?,
        ) {
            /**
             * Unlike createdAt, matchDate stays public, so both the raw and reformatted forms can
             * be read.
             */
            val date get() = matchDate.formatDate("yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy")
        }

        data class CompetitionType(
            @SerializedName("short_name") val shortName: String,
        )
    }

    data class Tickets(
        @SerializedName("text") val label: String,
        @SerializedName("list") val items: List<Item> = emptyList(),
    ) {
        data class Item(
            val id: Long,
            @SerializedName("name") val title: String,
            val match: Match?,
            @SerializedName("displayed_date") val date: String,
            @SerializedName("recomendation_text") val label: String?,
        )

        /**
         * This nests its own CompetitionType, a separate type from Statistics.CompetitionType.
         */
        data class Match(
            @SerializedName("competition_type") val competitionType: CompetitionType,
        ) {
            data class CompetitionType(
                @SerializedName("short_name") val shortName: String,
            )
        }
    }
}
