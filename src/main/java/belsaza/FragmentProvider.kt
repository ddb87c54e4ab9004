package belsaza

import android.content.ComponentCallbacks
import androidx.fragment.app.C_2
import lanrolix.LanreVoModule

/**
 * Indexes 0 to 2 return the component cast to C_2, which throws if it is not one; other indexes
 * resolve LanreVoModule through q1.f_2.j.
 */
class FragmentProvider constructor(
    private val component: ComponentCallbacks,
    private val index: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            0 -> component as C_2
            1 -> component as C_2
            2 -> component as C_2
            else -> q1.f_2.j(component).a(LanreVoModule::class, null, null)
        }
    }
}
