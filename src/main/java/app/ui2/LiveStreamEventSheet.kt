/*
 * Bottom sheet that shows one live stream's thumbnail, price, name, start date and terms, plus a
 * button that reacts to clicks. The layout is inflated in onCreateView, and the binding delegate
 * builds its binding with bind, so the binding is first read in onViewCreated. The dialog opens
 * fully expanded.
 */
package app.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callbacks.ViewClickListener
import app.format.CoroutineLauncher
import app.image.ImageLoaders
import app.image.attach.ImageRequestBuilder
import util.NetworkUtils
import app.school.ActionDispatcher
import app.ui.binding3.EventSheetBinding
import app.util.formatDate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dbl.play.model.livestream.LiveStream

class LiveStreamEventSheet(val livestream: LiveStream, val listener: ActionDispatcher) : BottomSheetDialogFragment() {
    /**
     * The constructor the system recreates a shown sheet with (after a rotation or a process
     * restore). Its listener can't be saved, so the recreated sheet closes in onCreate.
     */
    constructor() : this(LiveStream(), ActionDispatcher(1, null, null))

    /**
     * Built by bind from the fragment's view through NetworkUtils.viewBinding and first read in
     * onViewCreated.
     */
    private val binding: EventSheetBinding by NetworkUtils.viewBinding(this, ::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val createDialog: Dialog = super.onCreateDialog(savedInstanceState)
        (createDialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return createDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewInflate = inflater.inflate(2131558503, container, false)
        return viewInflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val eventSheetBinding = this.binding
        val imageView = eventSheetBinding.thumbnail
        val thumbnail = this.livestream.getThumbnail()
        val imageLoader = ImageLoaders.get(imageView.getContext())
        val imageRequestBuilder = ImageRequestBuilder(imageView.getContext())
        // The URL, target view and placeholder are all set on the builder before build, since load
        // receives only the built request.
        imageRequestBuilder.url = thumbnail
        imageRequestBuilder.into(imageView)
        imageRequestBuilder.placeholder(2131099771)
        imageLoader.load(imageRequestBuilder.build())
        eventSheetBinding.priceText.setText(CoroutineLauncher.formatPrice(this.livestream.getPrice()))
        eventSheetBinding.nameText.setText(this.livestream.getName())
        // The start time is converted from the first pattern to the second, giving day, full month
        // name, year, then hours and minutes.
        eventSheetBinding.dateText.setText(formatDate(this.livestream.getStartTime(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm"))
        eventSheetBinding.termsText.setText(CoroutineLauncher.fromHtml(this.livestream.getTerms(), 63))
        // Button clicks go to a ViewClickListener of type 3 that receives this sheet.
        eventSheetBinding.button.setOnClickListener(ViewClickListener(3, this))
    }
}
