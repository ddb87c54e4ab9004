/*
 * Updates the cart and promo badges on the toolbar from each StoreCommonState. The two Ref holders
 * are shared with the fragment that creates the binder. Each call passes the stored badge into
 * updateBadge as the old one and stores what comes back, so the next update replaces it.
 */
package sections

import androidx.appcompat.widget.Toolbar
import com.google.android.material.badge.BadgeDrawable as BadgeRef
import app.store.StoreCommonState
import app.toolbar.CollectionUtils
import dbl.play.store.R
import kotlin.jvm.internal.Ref

class ToolbarBinder(
    private val cartBadgeRef: Ref.ObjectRef<BadgeRef?>,
    private val toolbar: Toolbar,
    private val promoBadgeRef: Ref.ObjectRef<BadgeRef?>
) : Function1<StoreCommonState, Unit> {
    override fun invoke(state: StoreCommonState) {
        val cnt: Int = state.cartCounter
        val cartOld: BadgeRef? = this.cartBadgeRef.element
        val cartNew: BadgeRef? = CollectionUtils.updateBadge(toolbar, R.id.action_cart, cnt, cartOld)
        this.cartBadgeRef.element = cartNew
        val promoOld: BadgeRef? = this.promoBadgeRef.element
        // The promos action's badge takes its count from orderCounter, not from cartCounter.
        val promoNew: BadgeRef? = CollectionUtils.updateBadge(toolbar, R.id.action_promos, state.orderCounter, promoOld)
        this.promoBadgeRef.element = promoNew
    }
}
