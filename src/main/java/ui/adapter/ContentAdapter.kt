/*
 * Backs a RecyclerView with one of two row kinds fixed at construction. Comment rows nest a child
 * ContentAdapter for each comment's replies, and photo-album rows nest a grid of photos. The
 * chosen constructor sets viewType and decides what callback and item hold: for albums, the
 * see-all and photo-click handlers; for comments, the listener and an optional parent comment.
 * onCreateViewHolder, onBindViewHolder and getItemId all branch on the same viewType and cast
 * items, callback and item to match.
 */
package ui.adapter

import imageoptions.ImageRequestOptions as RequestOptions
import util.ViewFinder
import inflation.ViewInflater
import app.session.DpUtils
import app.ui.actions.ClickActionListener
import app.ui.list.ItemAdapter
import app.ui.list.ItemActionListener
import decoration.GridSpacingItemDecoration
import app.util.formatDate
import app.ui.adapter2.MultiViewAdapter
import app.core.DispatchListener
import app.callbacks.SearchResultHandler
import app.ui.binding3.InvoiceSummaryBinding as ItemBinding
import content.RelativeContentViewHolder
import com.bumptech.glide.Glide
import io.github.inflationx.calligraphy3.CalligraphyUtils
import dbl.play.model.comment.Comment
import dbl.play.model.photo.Photo
import dbl.play.model.photo.PhotoAlbum
import cache.CacheStrategy
import app.dispatch3.DateFormatUtil
import count.CountFormatter as AccountHolder
import colors.ColorResolver
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ContentAdapter : ItemAdapter {
    // 0 shows comments, 1 shows photo albums
    val viewType: Int
    /**
     * Holds an ItemActionListener in comment mode and a SearchResultHandler in album mode, and is
     * read back with the cast for the current viewType.
     */
    val callback: Any?
    var item: Any? = null

    /**
     * Album mode: item carries the photo-click handler rather than a data item.
     */
    constructor(
        albumList: ArrayList<*>,
        onSeeAllPhotosClick: SearchResultHandler?,
        onPhotoClick: SearchResultHandler?
    ) : super(albumList, null) {
        this.viewType = 1
        this.callback = onSeeAllPhotosClick
        this.item = onPhotoClick
    }

    constructor(
        commentList: List<Comment>,
        listener: CommentListener?
    ) : super(commentList, null) {
        this.viewType = 0
        this.callback = listener as ItemActionListener?
    }

    /**
     * Reply-list mode: comment becomes the parent handed to every CommentViewHolder this adapter
     * creates.
     */
    constructor(
        comment: Comment?,
        itemList: List<Comment>,
        listener: CommentListener?
    ) : super(itemList, null) {
        this.viewType = 0
        this.item = comment
        this.callback = listener as ItemActionListener?
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val itemView = ViewInflater.inflate(viewGroup, 2131558642, viewGroup, false)
                val listener = callback as ItemActionListener?
                val parentComment = this.item as Comment?
                val holder: CommentViewHolder
                // Both branches build and set up the holder the same way; parentComment is
                // assigned only when a parent exists.
                if (parentComment == null) {
                    holder = CommentViewHolder(itemView)
                    holder.setup(itemView, listener as CommentListener?)
                } else {
                    holder = CommentViewHolder(itemView)
                    holder.parentComment = parentComment
                    holder.setup(itemView, listener as CommentListener?)
                }
                return holder
            }
            else -> {
                val view = ViewInflater.inflate(viewGroup, 2131558633, viewGroup, false)
                // missingId tracks the lookup in progress, so the exception names the first child
                // not found. For example, if the photos view and first text view are found but the
                // second is not, the message uses 2131363337.
                var missingId = 2131362836
                val photosView = ViewFinder.findChildViewById(view, 2131362836) as RecyclerView?
                if (photosView != null) {
                    missingId = 2131363312
                    val firstTextView = ViewFinder.findChildViewById(view, 2131363312) as TextView?
                    if (firstTextView != null) {
                        missingId = 2131363337
                        val secondTextView = ViewFinder.findChildViewById(view, 2131363337) as TextView?
                        if (secondTextView != null) {
                            missingId = 2131363349
                            val thirdTextView = ViewFinder.findChildViewById(view, 2131363349) as TextView?
                            if (thirdTextView != null) {
                                // The inflated root must be a RelativeLayout; otherwise this cast
                                // throws.
                                val root = view as RelativeLayout
                                val binding = ItemBinding(root, photosView, firstTextView, secondTextView, thirdTextView, 0)
                                return RelativeContentViewHolder(binding)
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                // The cast holds because only the comment constructors set viewType 0, and they
                // take lists of Comment.
                val comment = items.get(position) as Comment
                val commentHolder = holder as CommentViewHolder
                commentHolder.comment = comment

                commentHolder.nameView.text = comment.getUser().name

                RequestOptions.defaultOptions()
                    .placeholder(2131231044)
                    .diskCacheStrategy(CacheStrategy.DEFAULT)
                    .let { options ->
                        Glide.with(commentHolder.itemView.context)
                            .load(comment.getUser().avatar)
                            .apply(options)
                            .into(commentHolder.avatarView)
                    }

                commentHolder.textView.text = comment.getText()
                commentHolder.dateView.text =
                    DateFormatUtil.format(comment.getCreatedAt(), "yyyy-MM-dd HH:mm:ss")

                // A liked comment gets the first colour and the bold font, and an unliked one gets
                // the other colour and the regular font.
                val likedColor = if (comment.isLiked) 2131099732 else 2131099845
                val likesFont = if (comment.isLiked) "fonts/Barlow-Bold.otf" else "fonts/Barlow-Regular.otf"
                commentHolder.likesView.setTextColor(
                    ColorResolver.resolve(commentHolder.itemView.context, likedColor)
                )
                CalligraphyUtils.applyFontToTextView(
                    commentHolder.itemView.context,
                    commentHolder.likesView,
                    likesFont
                )
                // The plural form of the label is picked by totalLikes as the quantity.
                commentHolder.likesView.text =
                    commentHolder.itemView.resources.getQuantityString(
                        2131820546,
                        comment.totalLikes
                    )

                // The count is shown only when it is positive; zero likes removes the view with
                // GONE.
                if (comment.totalLikes > 0) {
                    commentHolder.likesCountView.text = AccountHolder.formatCount(comment.totalLikes)
                    commentHolder.likesCountView.visibility = View.VISIBLE
                } else {
                    commentHolder.likesCountView.visibility = View.GONE
                }

                // With no replies, a reply row (parentId set) collapses the list with GONE, while
                // a top-level row keeps its space with INVISIBLE.
                val isSubComment = comment.parentId != null
                if (comment.getReplies() == null || comment.getReplies().isEmpty()) {
                    commentHolder.repliesView.adapter = null
                    commentHolder.repliesView.visibility =
                        if (isSubComment) View.GONE else View.INVISIBLE
                } else {
                    commentHolder.repliesView.visibility = View.VISIBLE
                    commentHolder.repliesView.layoutManager =
                        LinearLayoutManager(commentHolder.itemView.context)
                    commentHolder.repliesView.isNestedScrollingEnabled = false
                    // Each bind creates a fresh child adapter in parent-comment mode with this
                    // holder's listener, so replies nest as deep as the data goes.
                    commentHolder.repliesView.adapter =
                        ContentAdapter(
                            comment,
                            comment.getReplies(),
                            commentHolder.listener as CommentListener?
                        )
                }

                // The holder itself handles clicks on both the likes and reply views.
                commentHolder.likesView.setOnClickListener(commentHolder)
                commentHolder.replyView.setOnClickListener(commentHolder)
            }

            else -> {
                val relativeHolder = holder as RelativeContentViewHolder
                val photoAlbum = items.get(position) as PhotoAlbum
                val onSeeAll = callback as SearchResultHandler
                // Holds only because the album constructor stores the photo-click handler in item.
                val onPhotoClick = item as SearchResultHandler

                val photoAlbumBinding = relativeHolder.binding
                (photoAlbumBinding.titleView as TextView).text = photoAlbum.title

                // Joins the date, reformatted to "dd MMMM yyyy", with the photo count. For
                // example, a total of 12 gives "<date> | 12 Photos".
                photoAlbumBinding.countView.text =
                    String.format(
                        "%s | %d Photos",
                        formatDate(photoAlbum.createdAt, photoAlbum.dateFormat(), "dd MMMM yyyy"),
                        photoAlbum.totalPhotos
                    )

                photoAlbumBinding.seeAllView.setOnClickListener(
                    ClickActionListener(6, onSeeAll, photoAlbum)
                )

                val photosView = photoAlbumBinding.photosView as RecyclerView
                photosView.isNestedScrollingEnabled = false
                // Holders are recycled, so the spacing decoration is added only on the first bind.
                // Adding it on every bind would stack the offsets.
                if (photosView.itemDecorationCount == 0) {
                    photosView.addItemDecoration(
                        GridSpacingItemDecoration(DpUtils.dpToPx(relativeHolder.itemView.context, 2))
                    )
                }
                val photos: List<Photo> = photoAlbum.photos
                // A new grid adapter is made on each bind from the album's current photos.
                photosView.adapter = MultiViewAdapter(photos, DispatchListener(9, onPhotoClick))
            }
        }
    }

    /**
     * Comment rows use the comment id as their item id; album rows fall back to the base adapter.
     */
    override fun getItemId(i: Int): Long =
        when (viewType) {
            0 -> (items.get(i) as Comment).id
            else -> super.getItemId(i)
        }
}
