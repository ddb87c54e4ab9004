package checkout

import app.deeplink.BasePlayerController

/** Opens the screen a route names, through the app's deep-link handling. */
object Router {

    fun invoke(route: BasePlayerController) {
        BasePlayerController.sendCommand(route)
    }
}
