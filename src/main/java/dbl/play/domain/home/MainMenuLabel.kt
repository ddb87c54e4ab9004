/*
 * Gson-parsed list of menu entries, each with optional label text, plus optional meta whose
 * integer comes from the key dbl_coins_explore_amount.
 */
package dbl.play.domain.home

import com.google.gson.annotations.SerializedName

data class MainMenuLabel(
    val data: List<MainMenu>,
    val meta: Meta?,
) {
    data class MainMenu(
        val id: Int,
        val name: String,
        val label: Label?,
    ) {
        data class Label(
            val text: String,
        )
    }

    data class Meta(
        @SerializedName("dbl_coins_explore_amount")
        val exploreBadge: Int,
    )
}
