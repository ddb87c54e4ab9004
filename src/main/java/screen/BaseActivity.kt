package screen

import navigation.ScreenRouter

/** A screen that its [router] closes: the store's screens, whose dialogs close them so. */
open class BaseActivity : base.BaseActivity() {
    @JvmField
    val router: ScreenRouter = ScreenRouter(this)
}
