package crashreporting

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The crash reporter's component: its core keeps who the user is, so a crash report can name them.
 * The core's values are only changed on its worker's single thread, in the order they were set.
 */
class CrashlyticsComponent {

    @JvmField
    val core = Core()

    class Core {
        @JvmField
        val worker = Worker()

        @Volatile
        var userId: String? = null

        @Volatile
        var userName: String? = null
    }

    class Worker {
        @JvmField
        val queue: ExecutorService = Executors.newSingleThreadExecutor()
    }
}
