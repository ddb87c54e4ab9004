package builders

/**
 * Collects the parts of the client's transport metrics: the time window, the per-source metrics,
 * the global metrics and the app namespace.
 */
class MetricsBuilder(@JvmField val kind: Int) {
    @JvmField
    var window: Any? = null

    @JvmField
    var logSourceMetrics: MutableList<Any?>? = null

    @JvmField
    var globalMetrics: Any? = null

    @JvmField
    var appNamespace: String? = null
}
