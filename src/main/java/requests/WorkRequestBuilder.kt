package requests

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import core.WorkDefinition

/** Builds a one-time request for [workerClass]; [spec] takes the request's input before [build]. */
class WorkRequestBuilder(private val workerClass: Class<out ListenableWorker>) {

    @JvmField
    val spec = WorkDefinition()

    fun build(): OneTimeWorkRequest {
        val builder = OneTimeWorkRequest.Builder(workerClass)
        (spec.input as Data?)?.let { builder.setInputData(it) }
        return builder.build()
    }
}
