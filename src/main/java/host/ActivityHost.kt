package host

import android.app.Activity
import android.content.Intent

/** Gives access to the activity a component runs in, to start screens for a result. */
interface ActivityHost {

    fun getActivity(): Activity

    fun startActivityForResult(intent: Intent, request: Int)
}
