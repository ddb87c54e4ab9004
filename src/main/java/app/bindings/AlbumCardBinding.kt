/*
 * Binds an Album to a card made of a container, a title, a media count and an image. Each setter
 * stores its value, ORs its own bit into dirtyFlags under the object lock and schedules a rebind.
 * executeBindings later takes and clears those bits, then updates only the views whose inputs
 * changed. requestRebind, called from init, sets bit 8, and every mask in executeBindings includes
 * that bit, so a pass after it refreshes every view.
 */
package app.bindings

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.BaseDataBinding
import account.AccountHolder
import com.bumptech.glide.c_2
import gallery.media.Album
import java.text.DecimalFormat

class AlbumCardBinding(
    rootView: View
) : BaseDataBinding(0, rootView, null) {
    private val container: LinearLayout

    private val titleView: TextView

    private val countView: TextView

    private val imageView: ImageView

    private var item: Album? = null

    private var _selected: Boolean = false

    private var countFormat: String? = null

    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true before any pass has
     * run. Bit 1 is the count format, 2 the selection, 4 the item and 8 a full rebind.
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
            // Assigns rather than ORs. Bit 8 alone is enough because every mask in executeBindings
            // contains it.
            this.dirtyFlags = 8L
        }
        this.scheduleRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing the bits in one locked step means a setter that runs during this
        // pass marks bits that stay set for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val countFormat = this.countFormat
        val selected = this._selected
        val item = this.item
        var visible = false
        val countText: String?
        val resolvedAlbumName: String?

        if ((dirtyFlags and 0xdL) != 0L) {
            // Mask 0xd covers the count format, the item and a full rebind. A null item counts as
            // 0 items. For example, 1234 URIs with the format "%s photos" give "1,234 photos" in
            // an English default locale. The format is force-unwrapped, so it must be set before
            // any pass that reaches this point.
            val mediaUris = item?.mediaUris
            val size = mediaUris?.size ?: 0
            val numberInstance = DecimalFormat("#,###")
            countText = String.format(countFormat!!, numberInstance.format(size))
            // Mask 0xc (item or full rebind) decides the title and the container visibility, so a
            // format change on its own leaves both untouched.
            if ((dirtyFlags and 0xcL) != 0L) {
                resolvedAlbumName = item?.name
                visible = item != null
            } else {
                resolvedAlbumName = null
            }
        } else {
            countText = null
            resolvedAlbumName = null
        }
        var imageColor: Drawable? = null
        if ((dirtyFlags and 0xaL) != 0L) {
            if ((dirtyFlags and 0xaL) != 0L) {
                dirtyFlags = if (selected) {
                    dirtyFlags or 0x20L
                } else {
                    dirtyFlags or 0x10L
                }
            }
            // The selection picks one of two drawable resources by id. The image is replaced only
            // when the selection bit or a full rebind is set.
            imageColor = AccountHolder.getDrawable(this.imageView.context, if (selected) 2131231331 else 2131231330)
        }

        if ((dirtyFlags and 0xcL) != 0L) {
            // Visibility depends only on whether an item is present, not on its contents.
            this.container.setVisibility(c_2.e(visible))
            AccountHolder.bindText(this.titleView, resolvedAlbumName)
        }
        if ((0xdL and dirtyFlags) != 0L) {
            AccountHolder.bindText(this.countView, countText)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            this.imageView.setImageDrawable(imageColor)
        }
    }

    fun setCountFormat(countFormat: String?) {
        this.countFormat = countFormat
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
        }
        notifyChange()
        scheduleRebind()
    }

    fun setSelected(_selected: Boolean) {
        this._selected = _selected
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2L
        }
        notifyChange()
        scheduleRebind()
    }

    fun setItem(item: Album?) {
        this.item = item
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 4L
        }
        notifyChange()
        scheduleRebind()
    }

    init {
        // Four views are mapped and cast in the fixed order container, title, count, image. A
        // layout with a different order fails with a ClassCastException here.
        val bindings = BaseDataBinding.mapBindings(rootView, 4, null, null)
        val root = bindings[0] as LinearLayout
        this.container = root
        root.tag = null
        val title = bindings[1] as TextView
        this.titleView = title
        title.tag = null
        val count = bindings[2] as TextView
        this.countView = count
        count.tag = null
        val image = bindings[3] as ImageView
        this.imageView = image
        image.tag = null
        this.setRootTag(rootView)
        this.requestRebind()
    }
}
