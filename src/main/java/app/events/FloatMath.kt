package app.events

import android.os.Bundle

/** An analytics event: the name it is logged under and the parameters logged with it. */
abstract class FloatMath {
    abstract fun getName(): String

    abstract fun getParams(): Bundle
}
