package belsaza

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import app.dispatch3.DateFormatUtil
import lanrolix.LanreVoModule

/**
 * Indexes 0 to 2 return the component cast to Fragment, which throws if it is not one; other indexes
 * resolve LanreVoModule from the component's scope.
 */
class FragmentProvider constructor(
    val component: ComponentCallbacks,
    private val index: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            0 -> component as Fragment
            1 -> component as Fragment
            2 -> component as Fragment
            else -> DateFormatUtil.getScope(component).get(LanreVoModule::class, null, null)
        }
    }
}
