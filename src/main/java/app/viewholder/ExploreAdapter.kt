/*
 * Flattens an Explore result into one list for a RecyclerView and shows each entry as a section
 * label row, a gallery card, a statistics card or a ticket card. The constructor fills items once.
 * getItemViewType picks a code from each entry's class, onCreateViewHolder inflates and checks the
 * matching layout for that code, and onBindViewHolder fills that holder from the same entry. The
 * bind step casts each entry to the type its holder expects, so the code-to-holder pairing in
 * onCreateViewHolder must stay in step with getItemViewType. Taps go through ClickActionListener
 * to the ExploreClickListener given at construction.
 */
package app.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.image.attach.ImageRequestBuilder
import app.ui.actions.ClickActionListener
import app.ui.binding.AlbumItemBinding
import app.ui.binding3.HeaderBinding
import app.ui.binding3.RowBinding
import com.google.android.material.imageview.ShapeableImageView
import dbl.play.domain.explore.Explore
import imageloader.ImageLoaders
import inflation.ViewInflater
import util.ViewFinder as ChildViews

/**
 * The only state is the private items list, built once from the constructor's Explore, so
 * different data means building a new adapter.
 */
class ExploreAdapter(explore: Explore, private val clickListener: ExploreClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each present section adds its label and then all of its items, always in the order
     * galleries, statistics, tickets, and a null section adds nothing. Example: two galleries, no
     * statistics and one ticket give [gallery label, g1, g2, ticket label, t1], which is five
     * entries with view types 1, 2, 2, 1, 4.
     */
    private val items = arrayListOf<Any?>().apply {
        explore.galleries?.let {
            add(it.label)
            addAll(it.items)
        }
        explore.statistics?.let {
            add(it.label)
            addAll(it.items)
        }
        explore.tickets?.let {
            add(it.label)
            addAll(it.items)
        }
    }

    override fun getItemCount(): Int = items.size

    // 1: section label, 2: gallery, 3: statistics, 4: ticket
    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        // Anything that is not one of the three item classes, including a null label, falls to
        // code 1 and is shown as a plain text row.
        return when (item) {
            is Explore.Galleries.Item -> {
                2
            }
            is Explore.Statistics.Item -> {
                3
            }
            is Explore.Tickets.Item -> {
                4
            }
            else -> {
                1
            }
        }
    }

    /**
     * Looks up the entry at position and fills whichever holder onCreateViewHolder made for its
     * view type; the item casts below hold only because that pairing matches getItemViewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when (holder) {
            is RowViewHolder -> {
                // Calling toString on a null label gives the text "null" instead of failing.
                holder.binding.textView.text = item.toString()
            }

            is CardViewHolder -> {

                val galleryItem = item as Explore.Galleries.Item

                with(holder.binding) {
                    val image = imageView as ShapeableImageView
                    // Builds a request with the thumbnail as data and this image view as target,
                    // then enqueues it on the loader obtained for the view's context.
                    val imageLoader = ImageLoaders.imageLoader(image.context)
                    val request = ImageRequestBuilder(image.context)
                    request.data = galleryItem.thumbnail
                    request.target(image)
                    imageLoader.enqueue(request.build())

                    titleView.text = galleryItem.title

                    // For totalPhotos 12 this shows "(12 Photos)".
                    countView.text = String.format("(%d Photos)", galleryItem.totalPhotos)

                    dateView.text = galleryItem.date

                    val label = labelView as TextView

                    // Visibility is set again on every bind, so a recycled card that showed a
                    // label hides it when this item has none; the text is assigned either way.
                    label.visibility =
                        if (galleryItem.label == null) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }

                    label.text = galleryItem.label

                    // A new listener is set on each bind so a recycled view does not keep a
                    // previous item; it passes code 3, the shared clickListener and this gallery
                    // item.
                    holder.itemView.setOnClickListener(ClickActionListener(3, clickListener, galleryItem))
                }
            }

            is HeaderViewHolder -> {

                val statisticsItem = item as Explore.Statistics.Item

                with(holder.binding) {
                    fourthText.text = statisticsItem.title

                    // The statistics type appears as its short name wrapped in parentheses.
                    firstText.text = String.format("(%s)", statisticsItem.type.shortName)

                    secondText.text = statisticsItem.date

                    thirdText.visibility =
                        if (statisticsItem.label == null) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }

                    thirdText.text = statisticsItem.label

                    // Same pattern as the gallery card, with code 4 and the statistics item.
                    holder.itemView.setOnClickListener(ClickActionListener(4, clickListener, statisticsItem))
                }
            }

            is FooterViewHolder -> {
                val ticketItem = item as Explore.Tickets.Item

                with(holder.binding) {
                    thirdText.text = ticketItem.title

                    firstText.text = ticketItem.date

                    secondText.visibility =
                        if (ticketItem.label == null) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }

                    secondText.text = ticketItem.label

                    fourthText.visibility =
                        if (ticketItem.match == null) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }

                    // Text is written only when a match exists; otherwise a recycled view keeps
                    // its old text, but the visibility set just above hides it.
                    ticketItem.match?.let { match ->
                        fourthText.text = String.format("(%s)", match.competitionType.shortName)
                    }

                    // Ticket taps carry code 5.
                    holder.itemView.setOnClickListener(ClickActionListener(5, clickListener, ticketItem))
                }
            }
        }
    }

    /**
     * Inflates the layout for the view type and looks up every child the binding needs, throwing a
     * NullPointerException that names the first missing one. Types without a branch, including 1,
     * fall through to the plain text row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Id reported when a required child view is missing from the inflated layout
        var missingId = 2131363349
        when (viewType) {
            2 -> {
                val view = ViewInflater.inflate(parent, 2131558644, parent, false)
                // The nested checks run in a fixed order, and each else records the id whose
                // lookup failed. A missing title has no else because the initial value already
                // holds the title lookup's id.
                if ((ChildViews.findChildViewById(view, 2131361992) as AppCompatTextView?) != null) {
                    val image = ChildViews.findChildViewById(view, 2131362436) as ShapeableImageView?
                    if (image != null) {
                        val date = ChildViews.findChildViewById(view, 2131363297) as TextView?
                        if (date != null) {
                            val label = ChildViews.findChildViewById(view, 2131363316) as TextView?
                            if (label != null) {
                                val title = ChildViews.findChildViewById(view, 2131363349) as TextView?
                                if (title != null) {
                                    // Set before the last lookup so that, if it fails, the throw
                                    // below reports this id rather than the initial one.
                                    missingId = 2131363354
                                    val count = ChildViews.findChildViewById(view, 2131363354) as TextView?
                                    if (count != null) {
                                        val binding = AlbumItemBinding(view as CardView, image, date, label, title, count, 3)
                                        return CardViewHolder(binding)
                                    }
                                }
                            } else {
                                missingId = 2131363316
                            }
                        } else {
                            missingId = 2131363297
                        }
                    } else {
                        missingId = 2131362436
                    }
                } else {
                    missingId = 2131361992
                }
                // Reached only when a lookup failed, since a complete set of children returns from
                // inside the nesting.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            3 -> {
                val view = ViewInflater.inflate(parent, 2131558646, parent, false)
                // Same lookup chain as the gallery layout; the first two children are only checked
                // for presence and are not passed to the binding.
                if ((ChildViews.findChildViewById(view, 2131361992) as AppCompatTextView?) != null) {
                    if ((ChildViews.findChildViewById(view, 2131362378) as FrameLayout?) != null) {
                        val type = ChildViews.findChildViewById(view, 2131363294) as TextView?
                        if (type != null) {
                            val date = ChildViews.findChildViewById(view, 2131363297) as TextView?
                            if (date != null) {
                                val label = ChildViews.findChildViewById(view, 2131363316) as TextView?
                                if (label != null) {
                                    val title = ChildViews.findChildViewById(view, 2131363349) as TextView?
                                    if (title != null) {
                                        val binding = HeaderBinding(view as CardView, type, date, label, title, 0)
                                        return HeaderViewHolder(binding)
                                    }
                                } else {
                                    missingId = 2131363316
                                }
                            } else {
                                missingId = 2131363297
                            }
                        } else {
                            missingId = 2131363294
                        }
                    } else {
                        missingId = 2131362378
                    }
                } else {
                    missingId = 2131361992
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            4 -> {
                val view = ViewInflater.inflate(parent, 2131558647, parent, false)
                if ((ChildViews.findChildViewById(view, 2131361992) as AppCompatTextView?) != null) {
                    if ((ChildViews.findChildViewById(view, 2131362378) as FrameLayout?) != null) {
                        val date = ChildViews.findChildViewById(view, 2131363297) as TextView?
                        if (date != null) {
                            val label = ChildViews.findChildViewById(view, 2131363316) as TextView?
                            if (label != null) {
                                val title = ChildViews.findChildViewById(view, 2131363349) as TextView?
                                if (title != null) {
                                    // As in the gallery branch, the id is recorded before the
                                    // lookup because its failing case has no else.
                                    missingId = 2131363356
                                    val competition = ChildViews.findChildViewById(view, 2131363356) as TextView?
                                    if (competition != null) {
                                        val binding = HeaderBinding(view as CardView, date, label, title, competition, 1)
                                        return FooterViewHolder(binding)
                                    }
                                }
                            } else {
                                missingId = 2131363316
                            }
                        } else {
                            missingId = 2131363297
                        }
                    } else {
                        missingId = 2131362378
                    }
                } else {
                    missingId = 2131361992
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }

        // Reached for view type 1 and any other code without a branch above; the layout root
        // itself is cast to a TextView.
        val view = ViewInflater.inflate(parent, 2131558645, parent, false)
        if (view == null) {
            // Thrown when the inflater returns no view.
            throw NullPointerException("rootView")
        }
        val binding = RowBinding(view as TextView)
        return RowViewHolder(binding)
    }
}
