package belsaza

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch

/**
 * Loads the event passport page again, when the user pulls to refresh and when the QR scanner
 * returns, as a scan may have completed a challenge.
 */
class ModelProviderImpl4(@JvmField val fragment: LanreVoFragment) :
    ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    override fun onActivityResult(result: ActivityResult) {
        reload()
    }

    override fun onRefresh() {
        reload()
    }

    private fun reload() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { loadLanreVo(viewModel) }
    }
}
