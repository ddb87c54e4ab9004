package wrapper

import kotlin.coroutines.Continuation
import stream.DataCollector

/** Hands each value of a stream on to [target], a DataCollector, and gives back what it returns. */
class CollectorAdapter(@JvmField val kind: Int, @JvmField val target: Any?) : DataCollector {

    override fun emit(value: Any?, owner: Continuation<Any?>): Any? = (target as DataCollector).emit(value, owner)
}
