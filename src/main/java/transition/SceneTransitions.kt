package transition

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityOptionsCompat

/** Options of screen changes that carry a view across. */
object SceneTransitions {

    /** The view moves to the next screen's view that has [sharedName] as its transition name. */
    @JvmStatic
    fun make(activity: Activity, sharedView: View, sharedName: String): ActivityOptionsCompat =
        ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedView, sharedName)
}
