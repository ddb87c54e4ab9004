/*
 * Gives a RecyclerView adapter that runs in one of two modes chosen by its public constructor:
 * banner cards with a HomeFragmentRequester, or gallery album cards with a click function. The
 * mode is stored in the viewType field and read in place of RecyclerView's view-type argument, so
 * every row in one adapter uses the same holder and layout. Banner rows load their image through
 * ImageLoaders and route taps to HomeClickListener2 kind 4. Album rows bind text through bindCard
 * and route taps to AlbumClickListener.
 */
package academy.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import academy.gallery.AlbumClickListener
import academy.gallery.Album as GalleryAlbum
import academy.gallery.PhotoViewHolder
import app.image.ImageLoaders
import app.image.attach.ImageRequestBuilder
import app.ui.binding5.AnchorView
import app.ui.binding5.ItemPaymentBinding
import app.play.academy.presentation.home.BannerItem
import app.play.academy.presentation.home.HomeFragmentRequester
import app.play.academy.presentation.home.ViewBinders.Companion.bindCard
import util.ViewFinder
import work.CoroutineLauncher

/**
 * Adapter showing home banners (viewType 0) or gallery albums (viewType 1).
 */
class HomeListAdapter private constructor(private val viewType: Int, private val items: List<Any?>, private val listener: Any) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The mode is fixed here for the adapter's lifetime. The items list is stored as passed
         * and is not copied.
         */
        constructor(items: List<Any?>, listener: HomeFragmentRequester) : this(0, items, listener)
        constructor(items: ArrayList<Any?>, onItemClick: (GalleryAlbum) -> Unit) : this(1, items, onItemClick)

        /**
         * Both modes count every item, so the count equals items.size in either case.
         */
        override fun getItemCount(): Int {
            return when (viewType) {
                0 -> items.size
                else -> items.size
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (viewType) {
                0 -> {
                    // This cast holds because onCreateViewHolder builds a CardViewHolder whenever
                    // the mode is 0.
                    val cardHolder = holder as CardViewHolder
                    val item = items[position] as BannerItem
                    val listener = listener as HomeFragmentRequester
                    val binding = cardHolder.binding
                    CoroutineLauncher.animateScale(binding.card, 0.8f)
                    with(binding.image) {
                        // The placeholder and error use the same drawable, so a failed load looks
                        // the same as a load still in progress.
                        val loader = ImageLoaders.get(context)
                        val request = with(ImageRequestBuilder(context)) {
                            data = item.image
                            into(binding.image)
                            placeholder(2131231101)
                            error(2131231101)
                            build()
                        }
                        loader.enqueue(request)
                    }
                    // A new listener is set on each bind, capturing the row's current banner, so a
                    // recycled card never reports its earlier item.
                    binding.card.setOnClickListener(HomeClickListener2(kind = 4, target = listener, payload = item))
                }
                else -> {
                    val photoHolder = holder as PhotoViewHolder
                    val item = items[position] as GalleryAlbum
                    val onItemClick = listener as (GalleryAlbum) -> Unit
                    val binding = photoHolder.binding
                    CoroutineLauncher.animateScale(binding.card, 0.35f)
                    binding.bindCard(
                        item.thumbnail,
                        item.title,
                        "${item.totalPhotos} Photos",
                        item.date,
                    )
                    binding.card.setOnClickListener(
                        AlbumClickListener(
                            onItemClick,
                            item,
                            1,
                        )
                    )
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The branch depends on the adapter's mode, not on the viewType parameter, so the item
            // type at each position never affects layout choice.
            return when (this.viewType) {
                0 -> {
                    val view = LayoutInflater.from(parent.context).inflate(2080636979, parent, false)
                    val i = 2080571438
                    // The image is looked up by hand. If it is missing, an NPE is thrown that
                    // names the resource through getResourceName.
                    val image = ViewFinder.findChildViewById(view, i) as ImageView?
                    if (image == null) {
                        val missingId = view.resources.getResourceName(i)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }
                    // The inflated root must be a CardView, or this cast throws before the holder
                    // is built.
                    val binding = AnchorView(view as CardView, image, 0)
                    CardViewHolder(binding)
                }
                else -> {
                    val binding = ItemPaymentBinding.inflate(LayoutInflater.from(parent.context), parent)
                    PhotoViewHolder(binding)
                }
            }
        }
    }
