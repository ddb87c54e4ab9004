package result

/** An activity's result: its result code and the intent it sent back. */
typealias ActivityResultData = androidx.activity.result.ActivityResult
