package threads

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Makes threads named after [prefix] and numbered in the order they are made. */
class NamedThreadFactory(private val prefix: String) : ThreadFactory {

    private val count = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread = Thread(runnable, "$prefix-${count.incrementAndGet()}")
}
