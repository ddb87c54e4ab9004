package scan

import app.mvi.MviViewModel
import auth.dialog.DialogViewModel
import auth.dialog.qrEventCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Looks up what a scanned JSON code stands for (a link or a message) and shows it. */
class JsonScanTask(
    private val viewModel: MviViewModel<*, *>,
    private val scannedContent: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel as DialogViewModel).qrEventCoroutine(scannedContent)
    }
}
