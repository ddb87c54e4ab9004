package scan

import app.mvi.MviViewModel
import auth.dialog.DialogViewModel
import auth.dialog.userLookupCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Looks up the user whose token a scanned text code holds, and opens their profile. */
class TextScanTask(
    private val viewModel: MviViewModel<*, *>,
    private val scannedContent: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel as DialogViewModel).userLookupCoroutine(scannedContent)
    }
}
