package app.ui.actions

import androidx.fragment.app.Fragment

/** The fragment that receives a permission request's results, with the request and its step. */
class PermissionsFragment : Fragment() {
    lateinit var pb: PermissionRequestBuilder
    lateinit var task: PermissionStepAction

    /** False once the request or its step is gone, for example after the process was recreated. */
    fun canHandleResult(): Boolean = ::pb.isInitialized && ::task.isInitialized
}
