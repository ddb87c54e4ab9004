package app.util

import app.core.AddressSavedEvent
import app.core.WeightModel
import app.download.DownloadCallback
import java.io.File

/**
 * Receives the rule file of one on-device model task, whether just downloaded or already on disk,
 * and keeps it with the task and the model it runs with.
 */
class RuleFileListener(
    @JvmField val kind: Int,
    @JvmField val task: AddressSavedEvent,
    @JvmField val model: WeightModel,
) : DownloadCallback {

    @JvmField
    var ruleFile: File? = null

    override fun onComplete(file: File) {
        loadRules(file)
    }

    fun loadRules(file: File) {
        ruleFile = file
    }
}
