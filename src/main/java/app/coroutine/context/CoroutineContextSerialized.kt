package app.coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

/** The serialized form of a combined context: its elements, joined again when it is read back. */
internal class CoroutineContextSerialized(val elements: Array<CoroutineContext>) : Serializable {

    private fun readResolve(): Any =
        elements.fold(EmptyCoroutineContext as CoroutineContext) { context, element -> context + element }
}
