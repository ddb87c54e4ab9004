/*
 * Drives a RecyclerView in one of seven row modes, fixed by whichever constructor ran: a profile
 * list of several HeaderBase item kinds, five home-section lists of news, photo albums, live
 * streams and videos, and a video list with per-action listeners. The mode number in `type` steers
 * every callback. getItemCount and getItemViewType size and classify the rows, onCreateViewHolder
 * inflates the mode's layout and gathers its child views into a binding, and onBindViewHolder
 * casts each item and the shared `listener` to the mode's classes and fills the views. Item lists
 * come in through ListAdapter and are compared by an ItemDiffCallback whose argument differs per
 * mode. Only the profile mode and the photo-album header mode return more than one view type, and
 * the header mode shows every item one row lower than its list index.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView

import app.binding.ClickHandler
import app.customerservice.ItemDiffCallback
import util.formatDate
import app.util.formatDateIndonesian
import app.dispatch3.DateFormatUtil
import app.dispatch3.SwitchingHandler
import app.home.HomeSectionClickHandler
import app.home.adapter2.CardViewHolder as HomeCardViewHolder
import app.home.adapter2.ItemViewHolder
import app.home.adapter2.PlainViewHolder
import app.home.adapter2.PromoViewHolder
import app.home.adapter2.RelativeViewHolder
import app.home.adapter2.SummaryViewHolder
import app.image.ImageLoader
import app.image.ImageLoaders
import app.image.attach.ImageRequestBuilder
import inflation.ViewInflater
import app.match.videos.BindingViewHolder
import app.readonly.ListUtils
import androidx.appcompat.content.res.AppCompatResources
import app.text.CoroutineLauncher
import app.ui.actions.ClickActionListener
import app.ui.binding3.BankOptionBinding
import app.ui.binding3.CardImageTextBinding
import app.ui.binding3.ListItemBinding
import app.ui.binding3.MaterialCardBinding
import app.ui.binding3.ShapeImageTextBinding
import app.ui.binding3.InvoiceSummaryBinding as SquareImageBinding
import app.ui.binding3.TextItemBinding
import app.ui.binding3.VideoListItemBinding
import app.ui.binding.AlbumItemBinding
import app.util.NoWhenBranchException
import util.ViewFinder

import dbl.play.core.presentation.widget.image.AlignmentCropImageView
import dbl.play.model.data.Tag
import dbl.play.model.livestream.LiveStream
import dbl.play.model.match.CompetitionType
import dbl.play.model.match.Match
import dbl.play.model.news.News
import dbl.play.model.news.NewsCategory
import dbl.play.model.photo.PhotoAlbum
import dbl.play.model.video.LocalVideo
import dbl.play.model.video.VideoCategory
import dbl.play.ui.widget.imageView.MaxSquareImageView

class MixedContentAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {

    /**
     * Mode number set once by the constructor that ran: 0 for profile, 1 to 5 for the
     * HomeSectionClickHandler constructors, and 6 for the video list. Both onBindViewHolder and
     * onCreateViewHolder branch on it first. A value of 6 falls to their else branches, because
     * neither has an explicit 6 branch.
     */
    @JvmField
    val type: Int

    /**
     * Holds whatever the constructor received, typed as Any. That is a SwitchingHandler in mode 0,
     * a HomeSectionClickHandler in modes 1 to 5, and the (LocalVideo, Int) factory in mode 6.
     * onBindViewHolder casts it back according to `type`, so the pairing made here is what keeps
     * those casts valid.
     */
    @JvmField
    val listener: Any

    /**
     * Video list mode (`type` 6). Items must be LocalVideo, rows use BindingViewHolder, and clicks
     * go through the listeners that the factory makes for a video and an action.
     */
    constructor(listenerFactory: (LocalVideo, Int) -> View.OnClickListener) : super(ItemDiffCallback(22)) {
        // Because no explicit branch handles 6, every bind and create for this mode goes through
        // the else branches, which expect BindingViewHolder rows and LocalVideo items.
        type = 6
        listener = listenerFactory
    }

    /** Told of a click on a row: the row's item, the clicked view and the row's position. */
    fun interface OnItemClick {
        /**
         * This is a single abstract method, so a Kotlin lambda can stand wherever an OnItemClick
         * is expected. The view argument may be null.
         */
        fun onItemClick(item: Any, view: View?, position: Int)
    }

    /**
     * Profile mode (`type` 0), the only mode with several view types. Items must be HeaderBase
     * subclasses. Clicks use ProfileNavigationHandler instead of casting `listener`.
     */
    constructor(handler: SwitchingHandler) : super(ItemDiffCallback(5)) {
        type = 0
        listener = handler
    }

    /**
     * Mode 1 shows news rows in RelativeViewHolder. The HomeSectionClickHandler constructors
     * differ only in the type of their second parameter: none, Byte, Short, Char or Int. Its value
     * is never read, so only the type picks the mode. For example, passing 0.toByte() gives mode
     * 1, while passing 0 as an Int gives mode 4.
     */
    constructor(handler: HomeSectionClickHandler, dummy: Byte) : super(ItemDiffCallback(14)) {
        type = 1
        listener = handler
    }

    /**
     * Mode 3 is the one-argument form. It shows News items in ItemViewHolder rows with an image, a
     * title and a reformatted creation date.
     */
    constructor(handler: HomeSectionClickHandler) : super(ItemDiffCallback(16)) {
        type = 3
        listener = handler
    }

    /**
     * Mode 5 is chosen by passing any Short. It shows LocalVideo items in SummaryViewHolder rows,
     * and the root view gets an aspect call on every bind.
     */
    constructor(handler: HomeSectionClickHandler, dummy: Short) : super(ItemDiffCallback(18)) {
        type = 5
        listener = handler
    }

    /**
     * Mode 2 is chosen by passing any Char. It shows PhotoAlbum items below a single header row at
     * position 0, so list index i appears at adapter position i + 1.
     */
    constructor(handler: HomeSectionClickHandler, dummy: Char) : super(ItemDiffCallback(15)) {
        type = 2
        listener = handler
    }

    /**
     * Mode 4 is chosen by passing any Int. It shows LiveStream items in PromoViewHolder rows, with
     * status and price badges whose text and icons depend on the stream's flags.
     */
    constructor(handler: HomeSectionClickHandler, dummy: Int) : super(ItemDiffCallback(17)) {
        type = 4
        listener = handler
    }

    /**
     * Example in the header mode: a submitted list of 3 albums gives 4 rows, and positions 1 to 3
     * hold list indices 0 to 2. An empty list still gives 1 row, so the header stays on screen
     * with no albums below it.
     */
    override fun getItemCount(): Int {
        if (type == 2) {
            // one extra row at position 0 for the header
            return currentList.size + 1
        }
        return currentList.size
    }

    /**
     * ListAdapter calls this after each submitted list has been applied. Every mode except 2
     * relies only on the position-based notifications that ListAdapter issues itself.
     */
    override fun onCurrentListChanged(previousList: List<Any>, currentList: List<Any>) {
        // The list's differ tells of each change at the item's own position, one row above where
        // the header mode shows it, so that mode redraws every row instead.
        if (type == 2) {
            notifyDataSetChanged()
        }
    }

    /**
     * Modes other than 0 and 2 return RecyclerView.Adapter's default view type, which is 0, and
     * their onCreateViewHolder branches never read viewType. In the header mode the answer depends
     * only on position: position 0 gives 1 and builds a PlainViewHolder, and every later position
     * gives 2 and builds a HomeCardViewHolder, whatever the list holds.
     */
    override fun getItemViewType(position: Int): Int {
        if (type != 0) {
            if (type != 2) {
                val viewType: Int = super.getItemViewType(position)
                return viewType
            }
            return if (position == 0) 1 else 2
        }
        // In profile mode every item must be a HeaderBase. Any other object throws
        // ClassCastException here.
        val item = currentList[position] as HeaderBase
        // The numbers returned here must agree with the `type` 0 branch of onCreateViewHolder. The
        // pairs are -1 HeaderItem to BannerViewHolder, 1 Achievement to CardViewHolder, 2 Album to
        // TileViewHolder, 0 Competition to MaterialCardViewHolder, 3 MatchItem to
        // ImageCardViewHolder, and 4 VoteItem to FooterViewHolder. The bind step casts the item
        // according to the holder class, so a mismatch fails at that cast.
        return when (item) {
            is HeaderItem -> -1
            is Achievement -> 1
            is Album -> 2
            is Competition -> 0
            is MatchItem -> 3
            is VoteItem -> 4
            else -> throw NoWhenBranchException(5)
        }
    }

    /**
     * Binds by mode first and, in mode 0, by holder class second. Each branch reads currentList at
     * the position, or at position - 1 in the header mode, and casts the entry to the mode's item
     * class. Where the row has an image it starts a load, and on most rows it installs a fresh
     * click listener that holds the item. Because listeners are rebuilt on every bind, a recycled
     * holder reports its current item, not the one it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listener: Any = this.listener
        when (this.type) {
            0 -> {
                // The holder class alone decides which HeaderBase subclass the item is cast to.
                when (holder) {
                    is BannerViewHolder -> {
                        // Banner rows only show the header's year as text and get no click
                        // listener.
                        val header = currentList[position] as HeaderItem
                        holder.binding.label.text = header.year.toString()
                    }
                    is CardViewHolder -> {
                        val achievement = currentList[position] as Achievement
                        val binding = holder.binding
                        // Every image in this method is loaded the same way: get an ImageLoader
                        // from the view's context, give a new ImageRequestBuilder the url and the
                        // target view, then pass build() to load. This achievement load sets no
                        // placeholder or error drawable, unlike the album, vote and home rows.
                        val img = binding.image as MaxSquareImageView
                        val imageLoader = ImageLoaders.from(img.context)
                        val requestBuilder = ImageRequestBuilder(img.context)
                        requestBuilder.url = achievement.image
                        requestBuilder.into(img)
                        imageLoader.load(requestBuilder.build())
                        (binding.title as TextView).text = achievement.title
                        val subtitle: TextView = binding.subtitle
                        val subtitleText = achievement.subtitle
                        // 0 and 8 are View.VISIBLE and View.GONE. The subtitle is hidden when it
                        // is null, and its text is still set either way, so a recycled card never
                        // keeps an earlier achievement's subtitle.
                        subtitle.visibility = if (subtitleText != null) 0 else 8
                        subtitle.text = subtitleText
                        val desc: TextView = binding.description
                        val description = achievement.description
                        desc.visibility = if (description != null) 0 else 8
                        // The description goes through CoroutineLauncher.format only when it is
                        // present. When it is null the text is cleared, and the view is already
                        // gone from the line above.
                        desc.text = if (description != null) CoroutineLauncher.format(description) else null
                    }
                    is TileViewHolder -> {
                        val album = currentList[position] as Album
                        val clickAction = ProfileNavigationHandler(this, 0)
                        val binding = holder.binding
                        val img: ShapeableImageView = binding.image
                        val imageLoader = ImageLoaders.from(img.context)
                        val requestBuilder = ImageRequestBuilder(img.context)
                        requestBuilder.url = album.thumbnail
                        requestBuilder.into(img)
                        // Placeholder and error use the same drawable resource, so a failed load
                        // leaves the same image that showed while the load was pending.
                        requestBuilder.placeholder(2131099771)
                        requestBuilder.error(2131099771)
                        imageLoader.load(requestBuilder.build())
                        binding.subtitle.text = album.title
                        // The photo count, passed through formatCount, goes into the binding's
                        // title view, and the album title goes into its subtitle view. Changing
                        // these field names' use here changes which text appears where on the
                        // tile.
                        val photoCount = CoroutineLauncher.formatCount(album.totalPhotos)
                        binding.title.text = photoCount
                        binding.caption.text = album.date
                        // ClickHandler gets the ProfileNavigationHandler and the album, so a click
                        // reports this album to the action created with index 0.
                        val clickHandler = ClickHandler(12, clickAction, album)
                        binding.card.setOnClickListener(clickHandler)
                    }
                    is MaterialCardViewHolder -> {
                        val competition = currentList[position] as Competition
                        val binding = holder.binding
                        (binding.badge as TextView).text = competition.title
                        (binding.subtitle as TextView).text = competition.type
                        binding.title.text = competition.team
                        (binding.content as TextView).text = competition.role
                        // The achievement line sits in its own layout, which collapses with GONE
                        // when achievement is null. The caption text is set even when null, so a
                        // recycled card drops an earlier achievement.
                        val layout: View = binding.layout
                        val achievement = competition.achievement
                        layout.visibility = if (achievement != null) 0 else 8
                        binding.caption.text = achievement
                    }
                    is ImageCardViewHolder -> {
                        val match = currentList[position] as MatchItem
                        // Index 1 marks match rows. Albums use 0 and votes use 2, so one
                        // ProfileNavigationHandler kind per item class.
                        val clickAction = ProfileNavigationHandler(this, 1)
                        val binding = holder.binding
                        // Match rows fill text views only. The binding's label and image slots are
                        // TextViews in this layout and show the home and away sides. The card
                        // click passes the MatchItem to the handler created with index 1.
                        binding.title.text = match.title
                        binding.photoCount.text = match.subtitle
                        (binding.label as TextView).text = match.home
                        (binding.image as TextView).text = match.away
                        binding.date.text = match.venue
                        val clickHandler = ClickHandler(13, clickAction, match)
                        (binding.card as MaterialCardView).setOnClickListener(clickHandler)
                    }
                    is FooterViewHolder -> {
                        val voteItem = currentList[position] as VoteItem
                        val clickAction = ProfileNavigationHandler(this, 2)
                        val binding2 = holder.binding
                        val img: ShapeableImageView = binding2.image
                        val imageLoader = ImageLoaders.from(img.context)
                        val requestBuilder = ImageRequestBuilder(img.context)
                        requestBuilder.url = voteItem.image
                        requestBuilder.into(img)
                        requestBuilder.placeholder(2131099771)
                        requestBuilder.error(2131099771)
                        imageLoader.load(requestBuilder.build())
                        // Vote rows place their texts by field: the title in title, the subtitle
                        // in caption, and the vote count in the subtitle view. The card click
                        // carries the VoteItem.
                        binding2.title.text = voteItem.title
                        binding2.caption.text = voteItem.subtitle
                        binding2.subtitle.text = voteItem.votes
                        val clickHandler = ClickHandler(14, clickAction, voteItem)
                        binding2.card.setOnClickListener(clickHandler)
                    }
                }
            }
            1 -> {
                // This cast holds because mode 1 in onCreateViewHolder only ever returns a
                // RelativeViewHolder or throws. The item must be a News, or the next cast throws
                // ClassCastException.
                val holder1: RelativeViewHolder = holder as RelativeViewHolder
                val data = currentList[position] as News
                val listener2: HomeSectionClickHandler = listener as HomeSectionClickHandler
                val binding3 = holder1.binding
                val img = binding3.image as AlignmentCropImageView
                val url: String? = data.imagePath
                val imageLoader: ImageLoader = ImageLoaders.from(img.context)
                val requestBuilder = ImageRequestBuilder(img.context)
                // The news image in this mode has no placeholder or error drawable, so a recycled
                // row keeps its old bitmap until the loader replaces it.
                requestBuilder.url = url
                requestBuilder.into(img)
                imageLoader.load(requestBuilder.build())
                (binding3.title as TextView).text = data.title
                val category: NewsCategory? = data.category
                // Without a category the view is cleared, so a recycled row shows no earlier one.
                if (category != null) {
                    // Example: with category name A and tags [B, C], the text becomes "A | B".
                    // With an empty tag collection it is just "A". Only the first tag, taken
                    // through ListUtils.first after the emptiness check, is ever shown.
                    val tags: Collection<Tag> = data.tags
                    val text: String?
                    if (!tags.isEmpty()) {
                        val tagList: List<Tag> = data.tags
                        val tag = ListUtils.first(tagList) as Tag
                        text = String.format("%s | %s", category.name, tag.name)
                    } else {
                        text = category.name
                    }
                    (binding3.category as TextView).text = text
                } else {
                    (binding3.category as TextView).text = null
                }
                // ClickActionListener receives the handler and this News item, so a tap reports
                // the item bound here and not a position that may have moved since.
                val clickListener = ClickActionListener(13, listener2, data)
                (binding3.root as RelativeLayout).setOnClickListener(clickListener)
            }
            2 -> {
                // Position 0 gets a PlainViewHolder and matches no branch here, so the header row
                // is never bound and never reads the list.
                if (holder is HomeCardViewHolder) {
                    // Shifted by one to match the extra header row counted in getItemCount. For
                    // example, adapter position 1 reads list index 0, and the last position reads
                    // the last list entry.
                    val data = currentList[position - 1] as PhotoAlbum
                    val listener2: HomeSectionClickHandler = listener as HomeSectionClickHandler
                    val binding = holder.binding
                    // CoroutineLauncher.setAspectRatio is given the card and 0.5F on every bind,
                    // before the image request is built.
                    CoroutineLauncher.setAspectRatio(binding.card as MaterialCardView, 0.5F)
                    val image = binding.image as ImageView
                    val str: String? = data.thumbnail
                    val imageLoader = ImageLoaders.from(image.context)
                    val requestBuilder = ImageRequestBuilder(image.context)
                    requestBuilder.url = str
                    requestBuilder.into(image)
                    requestBuilder.placeholder(2131099771)
                    requestBuilder.error(2131099771)
                    imageLoader.load(requestBuilder.build())
                    binding.title.text = data.title
                    // Unlike the news and video rows, the first pattern passed to formatDate comes
                    // from the album's own dateFormat(). The second is the fixed "dd MMMM yyyy".
                    val displayDate = data.createdAt.formatDate(data.dateFormat(), "dd MMMM yyyy")
                    binding.date.text = displayDate
                    // Example: totalPhotos 12 gives "12 Photos". String.format uses the default
                    // locale for the digits.
                    val photoCount = String.format("%d Photos", data.totalPhotos)
                    binding.photoCount.text = photoCount
                    val label = binding.label as TextView
                    // The label is hidden when the album has none, and its text becomes null
                    // through the safe call, which clears any label left by an earlier album on a
                    // recycled card.
                    label.visibility = if (data.label != null) 0 else 8
                    val albumLabel: PhotoAlbum.Label? = data.label
                    label.text = albumLabel?.text
                    val clickListener2 = ClickActionListener(14, listener2, data)
                    (binding.card as MaterialCardView).setOnClickListener(clickListener2)
                }
            }
            3 -> {
                // This cast holds because mode 3 in onCreateViewHolder only returns an
                // ItemViewHolder or throws. Every item in this mode must be a News.
                val binding5: ItemViewHolder = holder as ItemViewHolder
                val news = currentList[position] as News
                val listener2: HomeSectionClickHandler = listener as HomeSectionClickHandler
                val binding = binding5.binding
                val image: ShapeableImageView = binding.image
                val str3: String? = news.imagePath
                val imageLoader = ImageLoaders.from(image.context)
                val requestBuilder = ImageRequestBuilder(image.context)
                requestBuilder.url = str3
                requestBuilder.into(image)
                requestBuilder.placeholder(2131099771)
                requestBuilder.error(2131099771)
                imageLoader.load(requestBuilder.build())
                binding.title.text = news.title
                // createdAt is handed to formatDate with a fixed date-and-time pattern, then the
                // display pattern showing day, full month name and year. The date text is
                // rewritten on every bind.
                val displayDate = news.createdAt.formatDate(
                    "yyyy-MM-dd HH:mm:ss",
                    "dd MMMM yyyy")
                binding.date.text = displayDate
                val clickListener3 = ClickActionListener(15, listener2, news)
                binding.root.setOnClickListener(clickListener3)
            }
            4 -> {
                val binding1: PromoViewHolder = holder as PromoViewHolder
                val data = currentList[position] as LiveStream
                // Despite its name, this is the HomeSectionClickHandler taken from `listener`. It
                // is handed to the ClickActionListener at the end of this branch.
                val clickListener2 = listener as HomeSectionClickHandler
                val binding: ListItemBinding = binding1.binding
                val thumbnail = binding.thumbnail as ShapeableImageView
                val thumbnailUrl: String? = data.thumbnail
                val imageLoader = ImageLoaders.from(thumbnail.context)
                val requestBuilder = ImageRequestBuilder(thumbnail.context)
                requestBuilder.url = thumbnailUrl
                requestBuilder.into(thumbnail)
                requestBuilder.placeholder(2131099771)
                requestBuilder.error(2131099771)
                imageLoader.load(requestBuilder.build())
                binding.titleView.text = data.name
                // startTimestamp is multiplied by 1000 before formatDateIndonesian, so a value of
                // 5 is passed as 5000. The pattern ends in z, which adds a time zone to the shown
                // start time.
                val startTime = (data.startTimestamp * 1000).formatDateIndonesian("dd MMM yyyy, HH:mm z")
                (binding.subtitleView as TextView).text = startTime
                val category: TextView = binding.labelView
                // The label is visible only for match streams. Its text follows match,
                // competitionType and shortName through safe calls, so a null at any link leaves
                // the label empty instead of throwing.
                category.visibility = if (data.isMatchLiveStream) 0 else 8
                val match: Match? = data.match
                val competitionType: CompetitionType? = match?.competitionType
                val shortName: String? = competitionType?.shortName
                category.text = shortName
                val statusName = data.status.name
                val status = binding.status as AppCompatTextView
                status.text = statusName
                // Scheduled streams get no status icons. Others get one drawable at the start and
                // another at the end. A resource id of 0 means no drawable on that side, which
                // also clears icons left by an earlier row.
                status.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (data.isScheduled) 0 else 2131231434,
                    0,
                    if (data.isScheduled) 0 else 2131231435,
                    0
                )
                // The status background switches between two drawables on isScheduled. It is
                // loaded through AppCompatResources from the row's context.
                val backgroundRes = if (data.isScheduled) 2131231081 else 2131231080
                status.background = AppCompatResources.getDrawable(binding1.itemView.context, backgroundRes)
                // Price text is chosen in this order. A scheduled stream gives null, then free
                // gives one string resource, then purchased gives another, and anything else gives
                // the formatted price. Example: an unscheduled, purchased, paid stream shows the
                // purchased string and not its price.
                val str5: String? = if (data.isScheduled) {
                    null
                } else if (data.isFree) {
                    binding1.itemView.context.getString(2131951771)
                } else if (data.isPurchased) {
                    binding1.itemView.context.getString(2131951807)
                } else {
                    CoroutineLauncher.formatPrice(data.price)
                }
                // Only scheduled streams get the start icon on the price view. All others pass 0,
                // which removes any icon a recycled row still had.
                val priceIcon = if (data.isScheduled) 2131231437 else 0
                val price = binding.price as AppCompatTextView
                price.text = str5
                price.setCompoundDrawablesRelativeWithIntrinsicBounds(priceIcon, 0, 0, 0)
                val clickActionListener3 = ClickActionListener(16, clickListener2, data)
                (binding.cardView as MaterialCardView).setOnClickListener(clickActionListener3)
            }
            5 -> {
                // This cast holds because mode 5 in onCreateViewHolder only returns a
                // SummaryViewHolder or throws. Every item must be a LocalVideo.
                val holder5: SummaryViewHolder = holder as SummaryViewHolder
                val data = currentList[position] as LocalVideo
                val listener2: HomeSectionClickHandler = listener as HomeSectionClickHandler
                val binding = holder5.binding
                CoroutineLauncher.setAspectRatio(binding.root, 0.8F)
                val image: ShapeableImageView = binding.image
                val str: String? = data.thumbnail
                val imageLoader = ImageLoaders.from(image.context)
                val requestBuilder = ImageRequestBuilder(image.context)
                requestBuilder.url = str
                requestBuilder.into(image)
                requestBuilder.placeholder(2131099771)
                requestBuilder.error(2131099771)
                imageLoader.load(requestBuilder.build())
                binding.title.text = data.title
                // Here publishedAt goes to formatDate with the date-only pattern. Mode 6 reads the
                // same field through DateFormatUtil.parseDate instead.
                val displayDate = data.publishedAt.formatDate("yyyy-MM-dd", "dd MMMM yyyy")
                binding.date.text = displayDate
                val clickListener3 = ClickActionListener(18, listener2, data)
                binding.root.setOnClickListener(clickListener3)
            }
            else -> {
                // Reached only for mode 6, since no constructor sets any other value outside 0 to
                // 5.
                val holder2: BindingViewHolder = holder as BindingViewHolder
                val localVideo = currentList[position] as LocalVideo
                @Suppress("UNCHECKED_CAST")
                val videoActionListener = listener as (LocalVideo, Int) -> View.OnClickListener
                val binding8: VideoListItemBinding = holder2.binding
                CoroutineLauncher.setHeightRatio(binding8.thumbnail, 1.778F)
                val img: ImageView = binding8.thumbnail
                val str: String? = localVideo.thumbnail
                val imageLoader = ImageLoaders.from(img.context)
                val requestBuilder = ImageRequestBuilder(img.context)
                requestBuilder.url = str
                requestBuilder.into(img)
                requestBuilder.placeholder(2131099771)
                requestBuilder.error(2131099771)
                // This load adds a fallback on top of placeholder and error, all three using the
                // same drawable resource.
                requestBuilder.fallback(2131099771)
                imageLoader.load(requestBuilder.build())
                binding8.title.text = localVideo.title
                val viewsText = String.format("%s views", CoroutineLauncher.formatCount(localVideo.totalViews))
                (binding8.views as TextView).text = viewsText
                val publishedAt = DateFormatUtil.parseDate(localVideo.publishedAt, "yyyy-MM-dd")
                binding8.date.text = publishedAt
                val category: TextView = binding8.category
                category.visibility = if (localVideo.category != null) 0 else 8
                val videoCategory: VideoCategory? = localVideo.category
                category.text = videoCategory?.name
                // Liked and unliked videos get different start icons on the likes text. The icon
                // is chosen on every bind, so a recycled row switches correctly.
                val iconRes = if (localVideo.isLiked) 2131231448 else 2131231450
                // The count selects the plural form through getQuantityString. Under English
                // plural rules, totalLikes 1 takes the resource's one form and 5 takes its other
                // form, and the text reads as the number, a space, then that form.
                val format: String = String.format(
                    "%d %s",
                    localVideo.totalLikes,
                    holder2.itemView.resources.getQuantityString(2131820546, localVideo.totalLikes)
                )
                val likes = binding8.likes as AppCompatTextView
                likes.text = format
                likes.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
                // Each action gets its own listener from the factory: 0 for the likes text, 1 for
                // the watch text and 2 for the whole row. The factory is called three times per
                // bind with this row's LocalVideo.
                likes.setOnClickListener(videoActionListener(localVideo, 0))
                val videoActionListener3 = videoActionListener(localVideo, 1)
                (binding8.watch as AppCompatTextView).setOnClickListener(videoActionListener3)
                // The share button is hidden on every row in this mode.
                binding8.shareButton.visibility = 8
                val videoActionListener4 = videoActionListener(localVideo, 2)
                binding8.root.setOnClickListener(videoActionListener4)
            }
        }
    }

    /**
     * Picks the layout from the mode and, in modes 0 and 2, also from viewType. After inflating,
     * each branch looks up the children by id in a fixed order and casts each one. A view that is
     * found but has another class throws ClassCastException here, not the missing-view
     * NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // each branch reports the first view id that could not be found in the inflated layout
        when (type) {
            0 -> {
                when (viewType) {
                    -1 -> {
                        val from = LayoutInflater.from(parent.context)
                        val binding3: TextItemBinding = TextItemBinding.inflate(from, parent, false)
                        return BannerViewHolder(binding3)
                    }
                    1 -> {
                        val inflate: View = ViewInflater.inflate(parent, 2131558845, parent, false)
                        // missingId starts at the image id and moves to the first text id once the
                        // image is found. The later texts set their own ids only on failure.
                        // Example: with image and first text present but the second text missing,
                        // the message names 2131363341.
                        var missingId = 2131362418
                        val image = ViewFinder.find(inflate, 2131362418) as MaxSquareImageView?
                        if (image != null) {
                            missingId = 2131363301
                            val find1 = ViewFinder.find(inflate, 2131363301) as TextView?
                            if (find1 != null) {
                                val find2 = ViewFinder.find(inflate, 2131363341) as TextView?
                                if (find2 != null) {
                                    val find3 = ViewFinder.find(inflate, 2131363349) as TextView?
                                    if (find3 != null) {
                                        // The inflated root must be a CardView, or this cast
                                        // throws. The binding receives the root and the four found
                                        // children.
                                        val card: CardView = inflate as CardView
                                        val squareImageBinding = SquareImageBinding(card, image, find1, find2, find3, 3)
                                        return CardViewHolder(squareImageBinding)
                                    }
                                    missingId = 2131363349
                                } else {
                                    missingId = 2131363341
                                }
                            }
                        }
                        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
                    }
                    0 -> {
                        // missingId is a val assigned exactly once on each failing path, so the
                        // compiler checks that every path sets it before the throw. The
                        // competition card needs six children and a MaterialCardView root.
                        val inflate: View = ViewInflater.inflate(parent, 2131558847, parent, false)
                        val missingId: Int
                        val find = ViewFinder.find(inflate, 2131361848) as RelativeLayout?
                        if (find != null) {
                            val find13 = ViewFinder.find(inflate, 2131363278) as TextView?
                            if (find13 != null) {
                                val find2 = ViewFinder.find(inflate, 2131363329) as TextView?
                                if (find2 != null) {
                                    val find3 = ViewFinder.find(inflate, 2131363343) as TextView?
                                    if (find3 != null) {
                                        val find4 = ViewFinder.find(inflate, 2131363349) as TextView?
                                        if (find4 != null) {
                                            val find5 = ViewFinder.find(inflate, 2131363356) as TextView?
                                            if (find5 != null) {
                                                val card: MaterialCardView = inflate as MaterialCardView
                                                val materialCardBinding2 = MaterialCardBinding(
                                                    card,
                                                    find,
                                                    find13,
                                                    find2,
                                                    find3,
                                                    find4,
                                                    find5
                                                )
                                                return MaterialCardViewHolder(materialCardBinding2)
                                            }
                                            missingId = 2131363356
                                        } else {
                                            missingId = 2131363349
                                        }
                                    } else {
                                        missingId = 2131363343
                                    }
                                } else {
                                    missingId = 2131363329
                                }
                            } else {
                                missingId = 2131363278
                            }
                        } else {
                            missingId = 2131361848
                        }
                        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
                    }
                    2 -> {
                        val inflate2: View = ViewInflater.inflate(parent, 2131558846, parent, false)
                        // missingId starts at the title id, which is the value reported if that
                        // lookup fails. Image and third-text failures set their own ids, and the
                        // fourth lookup presets its id before it runs.
                        var missingId = 2131363297
                        val find6 = ViewFinder.find(inflate2, 2131362436) as ShapeableImageView?
                        if (find6 != null) {
                            val find7 = ViewFinder.find(inflate2, 2131363297) as TextView?
                            if (find7 != null) {
                                val find8 = ViewFinder.find(inflate2, 2131363349) as TextView?
                                if (find8 != null) {
                                    missingId = 2131363354
                                    val find9 = ViewFinder.find(inflate2, 2131363354) as TextView?
                                    if (find9 != null) {
                                        val card2: MaterialCardView = inflate2 as MaterialCardView
                                        val cardImageTextBinding3 = CardImageTextBinding(
                                            card2,
                                            find6,
                                            find7,
                                            find8,
                                            find9,
                                            0
                                        )
                                        return TileViewHolder(cardImageTextBinding3)
                                    }
                                } else {
                                    missingId = 2131363349
                                }
                            }
                        } else {
                            missingId = 2131362436
                        }
                        throw NullPointerException("Missing required view with ID: " + inflate2.resources.getResourceName(missingId))
                    }
                    3 -> {
                        // Match cards are built from five TextViews and no image view. The root
                        // must be a MaterialCardView, because onBindViewHolder sets the click
                        // listener on it.
                        val inflate3: View = ViewInflater.inflate(parent, 2131558849, parent, false)
                        val missingId: Int
                        val find10 = ViewFinder.find(inflate3, 2131363297) as TextView?
                        if (find10 != null) {
                            val find11 = ViewFinder.find(inflate3, 2131363329) as TextView?
                            if (find11 != null) {
                                val find12 = ViewFinder.find(inflate3, 2131363343) as TextView?
                                if (find12 != null) {
                                    val find13 = ViewFinder.find(inflate3, 2131363349) as TextView?
                                    if (find13 != null) {
                                        val find2 = ViewFinder.find(inflate3, 2131363356) as TextView?
                                        if (find2 != null) {
                                            val card3: MaterialCardView = inflate3 as MaterialCardView
                                            val albumItemBinding5 = AlbumItemBinding(
                                                card3,
                                                find10,
                                                find11,
                                                find12,
                                                find13,
                                                find2,
                                                7
                                            )
                                            return ImageCardViewHolder(albumItemBinding5)
                                        }
                                        missingId = 2131363356
                                    } else {
                                        missingId = 2131363349
                                    }
                                } else {
                                    missingId = 2131363343
                                }
                            } else {
                                missingId = 2131363329
                            }
                        } else {
                            missingId = 2131363297
                        }
                        throw NullPointerException("Missing required view with ID: " + inflate3.resources.getResourceName(missingId))
                    }
                    4 -> {
                        // Vote cards reuse CardImageTextBinding with the same image id as the
                        // album tile, but a different layout and different text ids. The trailing
                        // argument is 1 here and 0 for albums.
                        val inflate4: View = ViewInflater.inflate(parent, 2131558850, parent, false)
                        val missingId: Int
                        val find14 = ViewFinder.find(inflate4, 2131362436) as ShapeableImageView?
                        if (find14 != null) {
                            val find15 = ViewFinder.find(inflate4, 2131363328) as TextView?
                            if (find15 != null) {
                                val find16 = ViewFinder.find(inflate4, 2131363339) as TextView?
                                if (find16 != null) {
                                    val find17 = ViewFinder.find(inflate4, 2131363349) as TextView?
                                    if (find17 != null) {
                                        val card4: MaterialCardView = inflate4 as MaterialCardView
                                        val cardImageTextBinding4 = CardImageTextBinding(
                                            card4,
                                            find14,
                                            find15,
                                            find16,
                                            find17,
                                            1
                                        )
                                        return FooterViewHolder(cardImageTextBinding4)
                                    }
                                    missingId = 2131363349
                                } else {
                                    missingId = 2131363339
                                }
                            } else {
                                missingId = 2131363328
                            }
                        } else {
                            missingId = 2131362436
                        }
                        throw NullPointerException("Missing required view with ID: " + inflate4.resources.getResourceName(missingId))
                    }
                    else -> throw IllegalStateException("View type $viewType not supported")
                }
            }
            1 -> {
                // Mode 1 has one layout for every row, because getItemViewType returns the default
                // type here. The root must be a RelativeLayout.
                val inflate6: View = ViewInflater.inflate(parent, 2131558822, parent, false)
                val missingId: Int
                val find22 = ViewFinder.find(inflate6, 2131362436) as AlignmentCropImageView?
                if (find22 != null) {
                    val find23 = ViewFinder.find(inflate6, 2131363341) as TextView?
                    if (find23 != null) {
                        val find24 = ViewFinder.find(inflate6, 2131363349) as TextView?
                        if (find24 != null) {
                            val relativeLayout2: RelativeLayout = inflate6 as RelativeLayout
                            val bankOptionBinding2 = BankOptionBinding(
                                relativeLayout2,
                                find22,
                                find23,
                                find24,
                                6
                            )
                            return RelativeViewHolder(bankOptionBinding2)
                        }
                        missingId = 2131363349
                    } else {
                        missingId = 2131363341
                    }
                } else {
                    missingId = 2131362436
                }
                throw NullPointerException("Missing required view with ID: " + inflate6.resources.getResourceName(missingId))
            }
            2 -> {
                when (viewType) {
                    1 -> {
                        // For the header row no children are looked up, only the root, which must
                        // be a LinearLayout. A null inflate result throws with the message
                        // "rootView".
                        val inflate8: View? = ViewInflater.inflate(parent, 2131558824, parent, false)
                        if (inflate8 == null) {
                            throw NullPointerException("rootView")
                        }
                        val layout: LinearLayout = inflate8 as LinearLayout
                        return PlainViewHolder(layout)
                    }
                    2 -> {
                        val inflate7: View = ViewInflater.inflate(parent, 2131558823, parent, false)
                        // Album card lookups run in order: image, title, two more texts, then a
                        // fifth. Because missingId is preset before the third and fifth lookups,
                        // those ids are the ones reported if those lookups fail.
                        var missingId = 2131363297
                        val find25 = ViewFinder.find(inflate7, 2131362436) as ImageView?
                        if (find25 != null) {
                            val find26 = ViewFinder.find(inflate7, 2131363297) as TextView?
                            if (find26 != null) {
                                missingId = 2131363316
                                val find27 = ViewFinder.find(inflate7, 2131363316) as TextView?
                                if (find27 != null) {
                                    val find28 = ViewFinder.find(inflate7, 2131363349) as TextView?
                                    if (find28 != null) {
                                        missingId = 2131363352
                                        val find29 = ViewFinder.find(inflate7, 2131363352) as TextView?
                                        if (find29 != null) {
                                            val card5: MaterialCardView = inflate7 as MaterialCardView
                                            val albumItemBinding7 = AlbumItemBinding(
                                                card5,
                                                find25,
                                                find26,
                                                find27,
                                                find28,
                                                find29,
                                                5
                                            )
                                            return HomeCardViewHolder(albumItemBinding7)
                                        }
                                    } else {
                                        missingId = 2131363349
                                    }
                                }
                            }
                        } else {
                            missingId = 2131362436
                        }
                        throw NullPointerException("Missing required view with ID: " + inflate7.resources.getResourceName(missingId))
                    }
                    else -> throw IllegalStateException("View type $viewType not supported")
                }
            }
            3 -> {
                // Same three-child shape as mode 5: an image and two texts under a RelativeLayout
                // root, wrapped in ShapeImageTextBinding with a trailing 0.
                val inflate9: View = ViewInflater.inflate(parent, 2131558825, parent, false)
                val missingId: Int
                val image2 = ViewFinder.find(inflate9, 2131362436) as ShapeableImageView?
                if (image2 != null) {
                    val find30 = ViewFinder.find(inflate9, 2131363297) as TextView?
                    if (find30 != null) {
                        val find31 = ViewFinder.find(inflate9, 2131363349) as TextView?
                        if (find31 != null) {
                            val relativeLayout3: RelativeLayout = inflate9 as RelativeLayout
                            val shapeImageTextBinding3 = ShapeImageTextBinding(
                                relativeLayout3,
                                image2,
                                find30,
                                find31,
                                0
                            )
                            return ItemViewHolder(shapeImageTextBinding3)
                        }
                        missingId = 2131363349
                    } else {
                        missingId = 2131363297
                    }
                } else {
                    missingId = 2131362436
                }
                throw NullPointerException("Missing required view with ID: " + inflate9.resources.getResourceName(missingId))
            }
            4 -> {
                // The live stream row needs seven children, starting with the MaterialCardView
                // that gets the click listener in onBindViewHolder. The status and price views
                // must be AppCompatTextView, because onBindViewHolder casts them to that class.
                val inflate10: View = ViewInflater.inflate(parent, 2131558826, parent, false)
                val missingId: Int
                val find32 = ViewFinder.find(inflate10, 2131362128) as MaterialCardView?
                if (find32 != null) {
                    val image3 = ViewFinder.find(inflate10, 2131362436) as ShapeableImageView?
                    if (image3 != null) {
                        val find33 = ViewFinder.find(inflate10, 2131363297) as TextView?
                        if (find33 != null) {
                            val find34 = ViewFinder.find(inflate10, 2131363312) as AppCompatTextView?
                            if (find34 != null) {
                                val find35 = ViewFinder.find(inflate10, 2131363339) as AppCompatTextView?
                                if (find35 != null) {
                                    val find36 = ViewFinder.find(inflate10, 2131363349) as TextView?
                                    if (find36 != null) {
                                        val find37 = ViewFinder.find(inflate10, 2131363356) as TextView?
                                        if (find37 != null) {
                                            val relativeLayout4: RelativeLayout = inflate10 as RelativeLayout
                                            val listItemBinding3 = ListItemBinding(
                                                relativeLayout4,
                                                find32,
                                                image3,
                                                find33,
                                                find34,
                                                find35,
                                                find36,
                                                find37
                                            )
                                            return PromoViewHolder(listItemBinding3)
                                        }
                                        missingId = 2131363356
                                    } else {
                                        missingId = 2131363349
                                    }
                                } else {
                                    missingId = 2131363339
                                }
                            } else {
                                missingId = 2131363312
                            }
                        } else {
                            missingId = 2131363297
                        }
                    } else {
                        missingId = 2131362436
                    }
                } else {
                    missingId = 2131362128
                }
                throw NullPointerException("Missing required view with ID: " + inflate10.resources.getResourceName(missingId))
            }
            5 -> {
                // Same three-child lookup as mode 3, but with a different layout, and with a
                // trailing 1 instead of 0 passed to ShapeImageTextBinding.
                val inflate11: View = ViewInflater.inflate(parent, 2131558830, parent, false)
                val missingId: Int
                val image4 = ViewFinder.find(inflate11, 2131362436) as ShapeableImageView?
                if (image4 != null) {
                    val find38 = ViewFinder.find(inflate11, 2131363297) as TextView?
                    if (find38 != null) {
                        val find39 = ViewFinder.find(inflate11, 2131363349) as TextView?
                        if (find39 != null) {
                            val relativeLayout5: RelativeLayout = inflate11 as RelativeLayout
                            val shapeImageTextBinding4 = ShapeImageTextBinding(
                                relativeLayout5,
                                image4,
                                find38,
                                find39,
                                1
                            )
                            return SummaryViewHolder(shapeImageTextBinding4)
                        }
                        missingId = 2131363349
                    } else {
                        missingId = 2131363297
                    }
                } else {
                    missingId = 2131362436
                }
                throw NullPointerException("Missing required view with ID: " + inflate11.resources.getResourceName(missingId))
            }
            else -> {
                // For video rows, every lookup presets missingId to its own id just before it
                // runs, so the reported id always matches the lookup that failed.
                val inflate12: View = ViewInflater.inflate(parent, 2131558722, parent, false)
                var missingId = 2131361966
                val find40 = ViewFinder.find(inflate12, 2131361966) as RelativeLayout?
                if (find40 != null) {
                    missingId = 2131363440
                    val find41 = ViewFinder.find(inflate12, 2131363440) as TextView?
                    if (find41 != null) {
                        missingId = 2131363442
                        val find42 = ViewFinder.find(inflate12, 2131363442) as TextView?
                        if (find42 != null) {
                            missingId = 2131363446
                            val find43 = ViewFinder.find(inflate12, 2131363446) as AppCompatTextView?
                            if (find43 != null) {
                                missingId = 2131363451
                                val find44 = ViewFinder.find(inflate12, 2131363451) as AppCompatTextView?
                                if (find44 != null) {
                                    missingId = 2131363452
                                    val find45 = ViewFinder.find(inflate12, 2131363452) as ImageView?
                                    if (find45 != null) {
                                        missingId = 2131363454
                                        val find46 = ViewFinder.find(inflate12, 2131363454) as TextView?
                                        if (find46 != null) {
                                            missingId = 2131363455
                                            val find47 = ViewFinder.find(inflate12, 2131363455) as TextView?
                                            if (find47 != null) {
                                                // The root must be a RelativeLayout. The eight
                                                // children are passed to VideoListItemBinding in the
                                                // same order they were looked up.
                                                val relativeLayout6: RelativeLayout = inflate12 as RelativeLayout
                                                val videoListItemBinding2 = VideoListItemBinding(
                                                    relativeLayout6,
                                                    find40,
                                                    find41,
                                                    find42,
                                                    find43,
                                                    find44,
                                                    find45,
                                                    find46,
                                                    find47
                                                )
                                                return BindingViewHolder(videoListItemBinding2)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + inflate12.resources.getResourceName(missingId))
            }
        }
    }
}
