package consumers

/** Receives the errors nothing else handled (RxJava's Consumer). */
typealias ThrowableConsumer = io.reactivex.functions.Consumer<Any?>
