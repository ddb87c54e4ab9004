/*
 * Handles activity results from the profile fragment, and reloads email verification when l is
 * called. Only a RESULT_OK result changes state.
 */
package app.profile

import X0.i_2
import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ResultHandler(
    val f: MyProfileFragment,
    val kind: Int
) : ActivityResultCallback<ActivityResult>, i_2 {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            // Both kinds raise avatarRefreshTrigger by one, so 2 becomes 3. A cancelled result
            // leaves it unchanged.
            0 -> { if (result.resultCode == RESULT_OK) f.viewModel.setState { copy(avatarRefreshTrigger = avatarRefreshTrigger + 1) } }
            else -> { if (result.resultCode == RESULT_OK) f.viewModel.setState { copy(avatarRefreshTrigger = avatarRefreshTrigger + 1) } }
        }
    }

    /**
     * Launched in viewModelScope, so the reload is cancelled with the view model.
     */
    override fun l() {
        val viewModel = f.viewModel
        viewModel.viewModelScope.launch { viewModel.verifyEmail() }
    }
}
