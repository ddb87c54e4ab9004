package featurecore

import com.facebook.GraphRequestBatch
import com.facebook.internal.Validate

/** Checks a batch of requests before it is sent. */
object BatchValidator {

    /** Throws when [batch] is empty or holds a null request. */
    @JvmStatic
    fun check(batch: GraphRequestBatch) = Validate.notEmptyAndContainsNoNulls(batch, "requests")
}
