package academy.invoice

import academy.statistics.Match
import android.os.Bundle
import app.format.formatScore
import app.image.attach.ImageRequestBuilder
import app.ui.binding5.ItemDetailBinding
import app.ui.binding5.ItemStatisticBinding
import app.util.formatDateIndonesian
import common.NamedItem
import imageloader.ImageLoaders

abstract class InvoiceUiStatus : NamedItem {
    abstract val iconRes: Int

    abstract val titleRes: Int

    abstract val key: String

    abstract val colorRes: Int

    abstract override val name: String
}

/**
 * The base of the academy screens' status values: loading, empty, failed, or the state of a
 * request, an invoice or a payment. A status that is shown overrides what it shows; the others
 * show nothing, an empty name and resource 0. A payment's status gives its label as [currencyCode]
 * and its icon as [colorRes], which stand for its name and icon.
 */
abstract class InvoiceBinding {
    open val name: String
        get() = currencyCode

    open val iconRes: Int
        get() = colorRes

    open val statusLabelRes: Int
        get() = 0

    open val colorRes: Int
        get() = 0

    open val currencyCode: String
        get() = ""

    /** The parameters logged with an analytics event named [name]; none unless it has some. */
    open val params: Bundle?
        get() = null

    open fun primaryResId(): Int = 0

    open fun secondaryResId(): Int = 0

    companion object {
        /** Shows [match] on a match row; the form the match lists and the statistic screen call. */
        fun bindMatch(binding: ItemStatisticBinding, match: Match) = binding.bind(match)
    }
}

/**
 * Loads both images with hardware bitmaps disabled. Only the thumbnail has a placeholder and error
 * drawable, and both use the same resource.
 */
fun ItemDetailBinding.bind(name: String, thumbnail: String, stageLogo: String) {
    txtName.text = name
    val logoLoader = ImageLoaders.imageLoader(imgStageLogo.context)
    val logoRequest = ImageRequestBuilder(imgStageLogo.context)
        .apply { data = stageLogo }
        .target(imgStageLogo)
        .apply { allowHardware = false }
    logoLoader.enqueue(logoRequest.build())
    val thumbnailLoader = ImageLoaders.imageLoader(imgThumbnail.context)
    val thumbnailRequest = ImageRequestBuilder(imgThumbnail.context)
        .apply { data = thumbnail }
        .target(imgThumbnail)
        .placeholder(2131099771)
        .error(2131099771)
        .apply { allowHardware = false }
    thumbnailLoader.enqueue(thumbnailRequest.build())
}

fun ItemStatisticBinding.bind(item: Match) {
    txtTitle.text = item.name
    // Dates are shown with the pattern "dd MMM yyyy", for example "05 Jan" followed by a
    // four-digit year.
    val date = formatDateIndonesian(item.date, "dd MMM yyyy")
    txtDate.text = date
    val home = item.team1
    txtHomeName.text = home.name
    txtHomeScore.text = formatScore(home.score)
    val away = item.team2
    txtAwayName.text = away.name
    txtAwayScore.text = formatScore(away.score)
}
