package stream

/** Turns the sources of values into the app's streams. */
object Streams {

    /** The stream that hands on what [source] gives, as it gives it. */
    @JvmStatic
    fun adapt(source: StreamSource): DataStream = object : DataStream {
        override suspend fun collect(collector: StreamCollector) {
            source.collect(collector)
        }
    }
}
