package crashlog

/** Writes one line to the breadcrumb log at the given time; kind 0 is a breadcrumb line. */
class LogWriteTask(
    private val logger: BreadcrumbSink.Core,
    private val time: Long,
    private val message: String,
    private val kind: Int
) : Runnable {

    override fun run() {
        logger.write(time, message)
    }
}
