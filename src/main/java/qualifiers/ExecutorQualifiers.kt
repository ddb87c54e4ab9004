package qualifiers

/** Marks the executor for blocking input and output. */
@Retention(AnnotationRetention.RUNTIME)
annotation class IoQualifier

/** Marks the executor for short computations. */
@Retention(AnnotationRetention.RUNTIME)
annotation class ComputationQualifier

/** Marks the executor for work that may block for long. */
@Retention(AnnotationRetention.RUNTIME)
annotation class BlockingQualifier

/** Marks the executor used when no other is asked for. */
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultQualifier
