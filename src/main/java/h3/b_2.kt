package h3

import com.google.android.gms.common.util.CollectionUtils

/** Collection checks of the repositories. */
object b_2 {

    /** True for a null or empty collection. */
    @JvmStatic
    fun u(collection: Collection<*>?): Boolean = CollectionUtils.isEmpty(collection)
}
