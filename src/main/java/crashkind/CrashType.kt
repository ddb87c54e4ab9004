package crashkind

/** What kind of report a recorded crash event is. */
enum class CrashType {
    CrashReport
}
