package settings

import app.dispatch3.TaskDispatcher
import java.util.concurrent.Callable
import org.json.JSONObject

/** Fetches the settings on a worker thread; kind 0 serves a TaskDispatcher whose secondary is the SettingsManager. */
class SettingsCallable(@JvmField val kind: Int, @JvmField val target: Any?) : Callable<JSONObject?> {

    override fun call(): JSONObject? {
        val manager = (target as TaskDispatcher).secondary as SettingsManager
        return manager.source.call()
    }
}
