/*
 * Binds a title with a text color and a background resource, and switches between showing the
 * title and showing an image. Each setter ORs one bit into dirtyFlags (1 color, 2 title, 4
 * background, 8 hidden) and schedules a rebind. requestRebind sets bit 16, which every mask in
 * executeBindings includes. executeBindings reads and clears the bits under the lock, then updates
 * only the properties whose bits are set.
 */
package app.bindings

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.databinding.BaseDataBinding
import account.AccountHolder
import com.bumptech.glide.c_2

class TitleImageBinding(
    rootView: View
) : BaseDataBinding(0, rootView, null) {
    private val titleView: TextView

    private val imageView: ImageView

    private var title: String? = null

    private var backgroundRes: Int? = null

    private var textColor: Int? = null

    private var hidden: Boolean = false

    /**
     * Starts at -1 so all bits read as set and hasPendingBindings is true until the first pass.
     */
    private var dirtyFlags: Long = -1L

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun requestRebind() {
        synchronized(this) {
            this.dirtyFlags = 16L
        }
        this.scheduleRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val textColor = this.textColor
        val title = this.title
        val backgroundRes = this.backgroundRes
        val hidden = this.hidden
        var visible = false
        // A null color gives 0. A pass where neither bit 1 nor bit 16 is set also gives 0, but
        // that value is not applied. When applied, 0 as an ARGB color int is fully transparent, so
        // clearing the color makes the text invisible rather than restoring a default color.
        val colorLabel = if ((dirtyFlags and 0x11L) != 0L && textColor != null) textColor else 0
        if ((dirtyFlags and 0x18L) != 0L) {
            visible = !hidden
        }
        if ((dirtyFlags and 0x12L) != 0L) {
            AccountHolder.bindText(this.titleView, title)
        }
        if ((dirtyFlags and 0x11L) != 0L) {
            this.titleView.setTextColor(colorLabel)
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            // The title and the image are passed opposite values derived from hidden, so a single
            // setHidden call changes both views in the same pass.
            this.titleView.setVisibility(c_2.e(visible))

            this.imageView.setVisibility(c_2.e(hidden))
        }
        // Mask 0x14: the same resource id is used as the title's background and as the image's
        // picture. A null id leaves both views showing whatever they had before.
        if ((dirtyFlags and 0x14L) != 0L) {
            // Resources that cannot be applied are ignored
            if (backgroundRes != null) {
                try {
                    this.titleView.setBackgroundResource(backgroundRes)
                } catch (e: Exception) {
                }
            }
            if (backgroundRes != null) {
                try {
                    this.imageView.setImageResource(backgroundRes)
                } catch (e: Exception) {
                }
            }
        }
    }

    fun setBackgroundRes(backgroundResId: Int?) {
        this.backgroundRes = backgroundResId
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 4L
        }
        notifyChange()
        scheduleRebind()
    }

    fun setHidden(hidden: Boolean) {
        this.hidden = hidden
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 8L
        }
        notifyChange()
        scheduleRebind()
    }

    fun setTitle(title: String?) {
        this.title = title
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2L
        }
        notifyChange()
        scheduleRebind()
    }

    fun setTextColor(textColor: Int?) {
        this.textColor = textColor
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
        }
        notifyChange()
        scheduleRebind()
    }

    init {
        // Three views are mapped and cast in the order root, title, image. The root FrameLayout
        // only has its tag cleared and is not kept in a field.
        val bindings = BaseDataBinding.mapBindings(rootView, 3, null, null)
        val rootLayout = bindings[0] as FrameLayout
        rootLayout.tag = null
        this.titleView = bindings[1] as TextView
        this.titleView.tag = null
        this.imageView = bindings[2] as ImageView
        this.imageView.tag = null
        this.setRootTag(rootView)
        this.requestRebind()
    }
}
