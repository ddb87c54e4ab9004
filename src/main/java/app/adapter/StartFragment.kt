package app.adapter

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigator

/**
 * Opens the destination [destinationId] of this graph with [args], handing [navigatorExtras]
 * (such as shared element transitions) to its navigator.
 */
fun NavController.startFragment(destinationId: Int, args: Bundle? = null, navigatorExtras: Navigator.Extras? = null) {
    navigate(destinationId, args, null, navigatorExtras)
}
