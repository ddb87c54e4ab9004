/*
 * Fills a RecyclerView with one of two fixed kinds of rows, chosen once by which public
 * constructor is called: history rows bound from HistoryItem, or topic cards bound from VoteTopic.
 * Both the listener and the list items are typed Any, so the mode must match them; each bind casts
 * the item, the holder and the listener back, and a mismatch throws ClassCastException. The same
 * mode picks the layout in onCreateViewHolder and the bind overload in onBindViewHolder, and it is
 * passed to StoreCustomerAddress, the adapter's item callback. View lookups fail fast with a
 * NullPointerException naming the first missing view id.
 */
package vote.history

import dbl.play.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.VoteHistoryItemBinding
import app.ui.binding2.VoteTopicItemBinding
import app.util.formatDateIndonesian
import app.click.ItemClickListener
import app.image.attach.ImageRequestBuilder
import app.image.ImageLoaders
import app.format.CoroutineLauncher
import colors.ColorResolver
import util.ViewFinder as ViewLookup
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.LinearProgressIndicator
import dbl.play.domain.vote.VoteStatus
import dbl.play.domain.vote.VoteTopic
import app.vote.ui2.IndexedState
import vote.topics.VoteTopicClickListener as TopicClickListener
import vote.topics.list.VoteTopicViewHolder

// Mode 0 shows vote history items, mode 1 shows vote topics.
class HistoryAdapter private constructor(
    private val mode: Int,
    private val listener: Any,
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    StoreCustomerAddress(mode)
) {
    /**
     * Binds one history row: it loads the thumbnail, copies title, description and date as given,
     * and renders the price. It is reached only from the dispatching onBindViewHolder when mode is
     * 0, so the item is a HistoryItem and the holder a HistoryViewHolder.
     */
    private fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val item = currentList[position] as HistoryItem
        // At runtime only the Function1 type can be checked, not its parameter type; the cast
        // holds because mode 0 is only set by the constructor that takes a (HistoryItem) -> Unit.
        @Suppress("UNCHECKED_CAST")
        val onItemClick = listener as (HistoryItem) -> Unit
        val binding = holder.binding

        val thumbnail = binding.ivThumbnail
        val imageLoader = ImageLoaders.imageLoader(thumbnail.context)
        // The same placeholder color is used while loading, on error and as fallback, so a
        // thumbnail that never loads looks the same as one that is still loading.
        val request = ImageRequestBuilder(thumbnail.context)
        request.data = item.thumbnail
        request.target(thumbnail)
        request.placeholder(R.color.placeholder)
        request.error(R.color.placeholder)
        request.fallback(R.color.placeholder)
        imageLoader.enqueue(request.build())

        binding.tvTitle.text = item.title
        binding.tvDescription.text = item.description
        binding.tvDate.text = item.date

        val price = item.price
        // A price of 0 marks a free entry, so the price icon shows only for a nonzero price.
        binding.icPrice.visibility = if (price != 0) View.VISIBLE else View.GONE

        val colorRes = if (price == 0) R.color.text_free else R.color.text_price
        val color = ColorResolver.getColor(holder.itemView.context, colorRes)
        binding.tvPrice.setTextColor(color)

        // Example: price 150 gives the text "-150" in the price color; price 0 gives the
        // R.string.free text in the free color.
        val priceText = if (price == 0) {
            holder.itemView.context.getString(R.string.free)
        } else {
            "-$price"
        }
        binding.tvPrice.text = priceText

        // The click listener is set again on every bind, which replaces the one left by the row
        // this view showed before, so a click always carries the item now bound.
        binding.root.setOnClickListener(ItemClickListener(1, onItemClick, item))
    }

    /**
     * Binds one vote topic card. Both casts hold because mode 1 is only set by the constructor
     * that takes an IndexedState.
     */
    private fun onBindViewHolder(holder: VoteTopicViewHolder, position: Int) {
        val topic = currentList[position] as VoteTopic
        val clickListener = listener as IndexedState
        val binding = holder.binding

        // The header image comes from a resource on the topic's theme, not from the network.
        binding.ivHeader.setImageResource(topic.theme.topicsHeaderRes)
        // The live badge shows only while voting is in progress.
        binding.ivLive.visibility =
            if (topic.status == VoteStatus.ON_PROGRESS) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the finished badge's space reserved, so the card layout
        // does not shift between statuses.
        binding.ivFinished.visibility =
            if (topic.status != VoteStatus.FINISHED) View.INVISIBLE else View.VISIBLE

        val logo = binding.ivThumbnail
        // Unlike the history thumbnail, the logo request sets no placeholder, error or fallback
        // drawable.
        val imageLoader = ImageLoaders.imageLoader(logo.context)
        val request = ImageRequestBuilder(logo.context)
        request.data = topic.logo
        request.target(logo)
        imageLoader.enqueue(request.build())

        binding.tvTitle.text = topic.name

        val progress = binding.pbProgress
        progress.progress = topic.progress
        // The indicator color is a color resource id carried by the topic, resolved against this
        // card's context.
        progress.setIndicatorColor(ColorResolver.getColor(holder.itemView.context, topic.progressColor))

        val votes = binding.tvVotes
        // The vote count is hidden for incoming topics and shown for running and finished ones;
        // its text is set either way.
        votes.visibility = if (topic.status == VoteStatus.INCOMING) View.GONE else View.VISIBLE
        votes.text = String.format("%s votes", CoroutineLauncher.formatCount(topic.totalVotes))

        // This when is an expression with no else branch, so it must cover every VoteStatus, and a
        // new status will not compile until it gets a text here. Incoming topics show when voting
        // starts, running ones show timeLeft as is, and finished ones show when voting ended, with
        // dates in the pattern dd MMM yyyy, HH:mm z.
        val statusText = when (topic.status) {
            VoteStatus.INCOMING -> {
                val start = formatDateIndonesian(topic.startTime, "dd MMM yyyy, HH:mm z")
                holder.itemView.context.getString(R.string.vote_start_at, start)
            }
            VoteStatus.ON_PROGRESS -> topic.timeLeft
            VoteStatus.FINISHED -> {
                val end = formatDateIndonesian(topic.endTime, "dd MMM yyyy, HH:mm z")
                holder.itemView.context.getString(R.string.vote_ended_at, end)
            }
        }
        binding.tvStatus.text = statusText

        // When the topic has neither a description nor a terms link, the actions row turns
        // INVISIBLE, so the card keeps that row's space.
        binding.llActions.visibility =
            if (topic.description != null || topic.tncUrl != null) View.VISIBLE else View.INVISIBLE

        // Each link is hidden when its data is null, but its click listener is still set; the last
        // TopicClickListener argument is 0 here, 1 for the terms link and 2 for the whole card.
        binding.tvInfo.visibility = if (topic.description == null) View.GONE else View.VISIBLE
        binding.tvInfo.setOnClickListener(TopicClickListener(clickListener, topic, 0))

        binding.tvTnc.visibility = if (topic.tncUrl == null) View.GONE else View.VISIBLE
        binding.tvTnc.setOnClickListener(TopicClickListener(clickListener, topic, 1))

        val endTime = binding.tvEndTime
        // The end time is formatted on every bind but is visible only while voting is in progress;
        // for finished topics the end already appears in the status line.
        endTime.visibility = if (topic.status == VoteStatus.ON_PROGRESS) View.VISIBLE else View.GONE
        endTime.text = holder.itemView.context.getString(
            R.string.vote_end_at,
            formatDateIndonesian(topic.endTime, "dd MMM yyyy, HH:mm z")
        )

        binding.root.setOnClickListener(TopicClickListener(clickListener, topic, 2))
    }

    /**
     * Both modes count every submitted item, with no extra header or footer rows.
     */
    override fun getItemCount(): Int {
        return when (mode) {
            0 -> currentList.size
            else -> currentList.size
        }
    }

    /**
     * The holder casts hold because onCreateViewHolder picks the holder type from the same mode;
     * viewType is not used.
     */
    override fun onBindViewHolder(holder : RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> onBindViewHolder(holder as HistoryViewHolder, position)
            else -> onBindViewHolder(holder as VoteTopicViewHolder, position)
        }
    }

    /**
     * Inflates the mode's layout with attachToRoot false, since RecyclerView attaches item views
     * itself, then looks up each required child in a fixed order.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.vote_history_item,
                    parent, false
                )
                // missingId is set to each id before that lookup. If tv_date is absent, the chain
                // stops with missingId = R.id.tv_date and the exception below names tv_date.
                var missingId = R.id.container

                // The container only has to exist; it is not passed into VoteHistoryItemBinding.
                if (ViewLookup.findChildViewById(view, R.id.container) as LinearLayout? != null) {
                    missingId = R.id.ic_price
                    val icPrice = ViewLookup.findChildViewById(view, R.id.ic_price) as AppCompatImageView?

                    if (icPrice != null) {
                        missingId = R.id.iv_thumbnail
                        val ivThumbnail = ViewLookup.findChildViewById(view, R.id.iv_thumbnail) as ShapeableImageView?

                        if (ivThumbnail != null) {
                            missingId = R.id.tv_price
                            val tvPrice = ViewLookup.findChildViewById(view, R.id.tv_price) as TextView?

                            if (tvPrice != null) {
                                missingId = R.id.tv_date
                                val tvDate = ViewLookup.findChildViewById(view, R.id.tv_date) as TextView?

                                if (tvDate != null) {
                                    missingId = R.id.tv_description
                                    val tvDescription = ViewLookup.findChildViewById(view, R.id.tv_description) as TextView?

                                    if (tvDescription != null) {
                                        missingId = R.id.tv_title
                                        val tvTitle = ViewLookup.findChildViewById(view, R.id.tv_title) as TextView?

                                        if (tvTitle != null) {
                                            // The root must be a RelativeLayout; any other root
                                            // type throws ClassCastException here instead of a
                                            // missing-view error.
                                            val root = view as RelativeLayout

                                            return HistoryViewHolder(
                                                VoteHistoryItemBinding(
                                                    root, icPrice, ivThumbnail, tvPrice, tvDate, tvDescription, tvTitle
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when some lookup returned null; getResourceName turns the id into
                // its full resource name for the message.
                val resourceName = view.resources.getResourceName(missingId)

                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            else -> {
                // Topic cards need thirteen children besides the root, looked up in the same
                // fail-fast chain as history rows.
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.vote_topic_item,
                    parent, false
                )
                var missingId = R.id.divider
                // The divider is kept as a plain View; it goes into the binding but is never
                // touched while binding.
                val divider = ViewLookup.findChildViewById(view, R.id.divider)

                if (divider != null) {
                    missingId = R.id.ll_actions
                    val llActions = ViewLookup.findChildViewById(view, R.id.ll_actions) as LinearLayout?

                    if (llActions != null) {
                        missingId = R.id.iv_header
                        val ivHeader = ViewLookup.findChildViewById(view, R.id.iv_header) as ShapeableImageView?

                        if (ivHeader != null) {
                            missingId = R.id.iv_live
                            val ivLive = ViewLookup.findChildViewById(view, R.id.iv_live) as AppCompatImageView?

                            if (ivLive != null) {
                                missingId = R.id.iv_thumbnail
                                val ivThumbnail = ViewLookup.findChildViewById(view, R.id.iv_thumbnail) as ShapeableImageView?

                                if (ivThumbnail != null) {
                                    missingId = R.id.iv_finished
                                    val ivFinished = ViewLookup.findChildViewById(view, R.id.iv_finished) as AppCompatImageView?

                                    if (ivFinished != null) {
                                        missingId = R.id.pb_progress
                                        val pbProgress = ViewLookup.findChildViewById(view, R.id.pb_progress) as LinearProgressIndicator?

                                        if (pbProgress != null) {
                                            missingId = R.id.tv_status
                                            val tvStatus = ViewLookup.findChildViewById(view, R.id.tv_status) as TextView?

                                            if (tvStatus != null) {
                                                missingId = R.id.tv_end_time
                                                val tvEndTime = ViewLookup.findChildViewById(view, R.id.tv_end_time) as TextView?

                                                if (tvEndTime != null) {
                                                    missingId = R.id.tv_info
                                                    val tvInfo = ViewLookup.findChildViewById(view, R.id.tv_info) as AppCompatTextView?

                                                    if (tvInfo != null) {
                                                        missingId = R.id.tv_title
                                                        val tvTitle = ViewLookup.findChildViewById(view, R.id.tv_title) as TextView?

                                                        if (tvTitle != null) {
                                                            missingId = R.id.tv_tnc
                                                            val tvTnc = ViewLookup.findChildViewById(view, R.id.tv_tnc) as AppCompatTextView?

                                                            if (tvTnc != null) {
                                                                missingId = R.id.tv_votes
                                                                val tvVotes = ViewLookup.findChildViewById(view, R.id.tv_votes) as TextView?

                                                                if (tvVotes != null) {
                                                                    // The card root must be a MaterialCardView, or this
                                                                    // cast throws ClassCastException.
                                                                    val root = view as MaterialCardView

                                                                    return VoteTopicViewHolder(
                                                                        VoteTopicItemBinding(
                                                                            root, divider, llActions,
                                                                            ivHeader, ivLive, ivThumbnail, ivFinished, pbProgress,
                                                                            tvStatus, tvEndTime, tvInfo, tvTitle, tvTnc,
                                                                            tvVotes
                                                                        )
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                val resourceName = view.resources.getResourceName(missingId)

                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }

    /**
     * A (HistoryItem) -> Unit listener selects mode 0, history rows.
     */
    constructor(listener: (HistoryItem) -> Unit) : this(0, listener)
    /**
     * An IndexedState listener selects mode 1, topic cards, whose clicks go through
     * TopicClickListener.
     */
    constructor(listener: IndexedState) : this(1, listener)

}
