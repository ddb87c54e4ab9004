package app.dialog

import app.deeplink.BasePlayerController

/** Opens the screen that [route] names, through its deep link. */
fun openDialog(route: BasePlayerController) {
    BasePlayerController.sendCommand(route)
}
