package deeplink

import android.content.Context
import android.net.Uri
import dbl.play.ui.coin.MyCoinsActivity
import mycoins.MyCoinsTab
import ug.f_2 as PathPattern

/** Opens the coins screen on its packages tab, where coins are had. */
object VoucherLink : DeepLinkHandler() {
    private val PATTERN = PathPattern("/app/voucher")
    override fun getPattern() = PATTERN

    override fun handleLink(context: Context, uri: Uri) {
        context.startActivity(MyCoinsActivity.newIntent(context, MyCoinsTab.PACKAGES, "Link"))
    }
}
