/*
 * Feeds a RecyclerView where every row has the same kind, set once by the constructor's viewType:
 * albums, articles, stages, academies, or vertical info articles for any other value.
 * onCreateViewHolder inflates the binding for that kind. onBindViewHolder casts each item to the
 * matching model, fills text and images, and sets a card click listener built with onItemClick and
 * the item. items must therefore hold only the model type of the chosen kind; any other element
 * fails its cast on bind.
 */
package academy.home.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.play_billing.z_2
import com.google.android.material.card.MaterialCardView
import app.image.attach.ImageRequestBuilder
import imageloader.ImageLoaders
import app.play.academy.presentation.home.Album
import app.play.academy.presentation.home.Article
import app.play.academy.presentation.home.StageItem as Stage
import app.play.academy.presentation.home.Stage as StageItem
import app.play.academy.presentation.home.ViewBinders
import academy.common.StageBinder
import app.ui.binding5.CardItemBinding
import app.ui.binding5.ItemAcademyBinding
import app.ui.binding5.ItemStatisticBinding
import app.ui.binding5.ItemPaymentBinding as ItemAlbumBinding
import academy.gallery.AlbumClickListener as ArticleClickListener
import academy.articles.ArticleModel
import academy.articles.ArticleViewHolderVertical
import androidx.viewbinding.ViewBindings

/**
 * viewType is fixed per adapter instance, and getItemViewType keeps its default, so a list that
 * mixes kinds needs separate adapters.
 */
class HomeItemAdapter(
    val viewType: Int,
    val items: List<Any>,
    val onItemClick: (Any) -> Any?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the codes for the constructor's viewType. INFO has no branch of its own; it falls
     * to the else branches together with any unknown value.
     */
    companion object {
        const val ALBUMS = 0;
        const val ARTICLES = 1;
        const val STAGES = 2;
        const val ACADEMIES = 3;
        const val INFO = 4
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // This switches on this.viewType, not the parameter, so creation matches onBindViewHolder,
        // which casts holders by the same field.
        when (this.viewType) {
            ALBUMS -> {
                val binding = ItemAlbumBinding.inflate(inflater, parent)
                return AlbumViewHolder(binding)
            }
            STAGES -> {
                val binding = CardItemBinding.inflateStage(inflater, parent)
                return StageViewHolder(binding)
            }
            ARTICLES -> {
                val binding = ItemStatisticBinding.inflateArticle(inflater, parent)
                return ArticleViewHolder(binding)
            }
            ACADEMIES -> {
                val view = inflater.inflate(2080636996, parent, false)
                // Id of the child view that is looked up next, reported if it is missing
                var missingId = 2080571445
                // Required children are looked up in turn. When one is missing, missingId still
                // holds its id, so the exception names that view. For example, if the image is
                // found but the label is missing, missingId has already moved to the label's id.
                val image = ViewBindings.findChildViewById(view, 2080571445) as AppCompatImageView?
                if (image != null) {
                    missingId = 2080571509
                    val label = ViewBindings.findChildViewById(view, 2080571509) as TextView?
                    if (label != null) {
                        // The inflated root must itself be a MaterialCardView; any other root type
                        // throws ClassCastException.
                        val card = view as MaterialCardView
                        val binding = ItemAcademyBinding(card, image, label)
                        return AcademyViewHolder(binding)
                    }
                }
                // This is reached only when a lookup returned null; getResourceName turns the id
                // into its resource name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // This uses the same lookup chain as ACADEMIES, but with three children (image,
                // title, subtitle), and the result is wrapped in the vertical article holder.
                val view = inflater.inflate(2080636976, parent, false)
                // Id of the child view that is looked up next, reported if it is missing
                var missingId = 2080571450
                val image = ViewBindings.findChildViewById(view, 2080571450) as ImageView?
                if (image != null) {
                    missingId = 2080571525
                    val titleView = ViewBindings.findChildViewById(view, 2080571525) as TextView?
                    if (titleView != null) {
                        missingId = 2080571575
                        val subtitleView = ViewBindings.findChildViewById(view, 2080571575) as TextView?
                        if (subtitleView != null) {
                            val card = view as MaterialCardView
                            val binding = CardItemBinding(card, image, titleView, subtitleView, 3)
                            return ArticleViewHolderVertical(binding)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    /**
     * position indexes items directly. Each branch ends by putting a listener on the card that
     * carries onItemClick and the bound item: HomeClickListener2 with a different leading code per
     * kind, or ArticleClickListener for info rows.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            ALBUMS -> {
                val vh = viewHolder as AlbumViewHolder
                val album = items[position] as Album
                val binding = vh.binding
                O2.c_2.y(binding.card as MaterialCardView, 0.4f)
                // With totalPhotos = 12 the caption reads "12 Photos".
                val photos = "${album.totalPhotos} Photos"
                with(ViewBinders) { binding.bindCard(album.thumbnail, album.title, photos, album.date) }
                (binding.card as MaterialCardView).setOnClickListener(HomeClickListener2(2, onItemClick, album))
            }
            STAGES -> {
                val vh = viewHolder as StageViewHolder
                // Here the alias Stage names the imported StageItem class, while ACADEMIES uses
                // the alias StageItem for Stage; the casts follow the aliases.
                val stage = items[position] as Stage
                val binding = vh.binding
                O2.c_2.y(binding.card as MaterialCardView, 0.4f)
                StageBinder.bind(binding, stage.name, stage.thumbnail, null)
                (binding.card as MaterialCardView).setOnClickListener(HomeClickListener2(5, onItemClick, stage))
            }
            ARTICLES -> {
                val vh = viewHolder as ArticleViewHolder
                // Article rows fill image, title and date through ViewBinders. Unlike album, stage
                // and academy rows, they make no O2.c_2.y call on the card.
                val article = items[position] as Article
                val binding = vh.binding
                with(ViewBinders) { binding.bindImage(article.thumbnail) }
                (binding.title as TextView).text = article.title
                with(ViewBinders) { binding.bindDate(article.date) }
                (binding.card as MaterialCardView).setOnClickListener(HomeClickListener2(3, onItemClick, article))
            }
            ACADEMIES -> {
                val vh = viewHolder as AcademyViewHolder
                val academy = items[position] as StageItem
                val binding = vh.binding
                O2.c_2.y(binding.card as MaterialCardView, 0.4f)
                val image = binding.image as AppCompatImageView
                val imageLoader = ImageLoaders.imageLoader(image.context)
                val request = ImageRequestBuilder(image.context)
                // The academy's image value is the request data, and the row's image view is the
                // target.
                request.data = academy.image
                request.target(image)
                imageLoader.enqueue(request.build())
                val label = binding.label
                label.text = academy.age
                // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB"; a malformed
                // bgColor throws IllegalArgumentException during bind.
                val color = Color.parseColor(academy.bgColor)
                // DrawableCompat.setTint applies the parsed colour to the drawable derived from
                // the label's background, so each age badge takes its academy's colour.
                DrawableCompat.setTint(z_2.x(label.background), color)
                (binding.card as MaterialCardView).setOnClickListener(HomeClickListener2(6, onItemClick, academy))
            }
            else -> {
                val vh = viewHolder as ArticleViewHolderVertical
                // Info rows use the articles package's ArticleModel (imageUrl, title,
                // description), not the home Article model.
                val article = items[position] as ArticleModel
                val binding = vh.binding
                val image = binding.image as ImageView
                val imageLoader = ImageLoaders.imageLoader(image.context)
                val request = ImageRequestBuilder(image.context)
                request.data = article.imageUrl
                request.target(image)
                // The same drawable resource serves as the placeholder while loading and as the
                // fallback on error.
                request.placeholder(2131099771)
                request.error(2131099771)
                imageLoader.enqueue(request.build())
                (binding.title as TextView).text = article.title
                (binding.subtitle as TextView).text = article.description
                (binding.card as MaterialCardView).setOnClickListener(ArticleClickListener(onItemClick, article, 1))
            }
        }
    }
}
