package crashkind

/** What kind of report a recorded crash event is: an uncaught crash, or an error that CrashShield caught and muted. */
enum class CrashType {
    CrashReport,
    CrashShield
}
