package academy.invoice

import academy.statistics.Match2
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
 * Loads both images with hardware bitmaps disabled. Only the thumbnail has a placeholder and error
 * drawable, and both use the same resource.
 */
fun ItemDetailBinding.bind(name: String, thumbnail: String, stageLogo: String) {
    txtName.text = name
    val logoLoader = ImageLoaders.imageLoader(imgStageLogo.context)
    val logoRequest = ImageRequestBuilder(imgStageLogo.context)
        .data(stageLogo)
        .target(imgStageLogo)
        .allowHardware(false)
    logoLoader.enqueue(logoRequest.build())
    val thumbnailLoader = ImageLoaders.imageLoader(imgThumbnail.context)
    val thumbnailRequest = ImageRequestBuilder(imgThumbnail.context)
        .data(thumbnail)
        .target(imgThumbnail)
        .placeholder(2131099771)
        .error(2131099771)
        .allowHardware(false)
    thumbnailLoader.enqueue(thumbnailRequest.build())
}

fun ItemStatisticBinding.bind(item: Match2) {
    txtTitle.text = item.title
    // Dates are shown with the pattern "dd MMM yyyy", for example "05 Jan" followed by a
    // four-digit year.
    val date = formatDateIndonesian(item.date, "dd MMM yyyy")
    txtDate.text = date
    val home = item.home
    txtHomeName.text = home.name
    txtHomeScore.text = formatScore(home.score)
    val away = item.away
    txtAwayName.text = away.name
    txtAwayScore.text = formatScore(away.score)
}
