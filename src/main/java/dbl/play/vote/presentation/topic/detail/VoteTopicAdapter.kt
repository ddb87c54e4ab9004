/*
 * Shows a vote topic as a list of two row kinds: one podium row and single candidate rows.
 * getItemViewType maps each item to a type constant, and onCreateViewHolder turns that constant
 * into the matching holder. onBindViewHolder then casts the item at the same position to the type
 * that holder expects. Both kinds of row report taps through the onItemClick passed to the
 * constructor. DiffCallback matches any two podiums as the same item and matches candidates by id.
 */
package dbl.play.vote.presentation.topic.detail

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.CandidateItemBinding
import dbl.play.vote.databinding.Top3Binding as PodiumItemBinding
import dbl.play.vote.presentation.topic.detail.VoteTopicDataView.Candidate
import dbl.play.vote.presentation.topic.detail.VoteTopicDataView.Podium
import dbl.play.vote.presentation.topic.detail.binding.bind
import drawables.resolveDrawable
import imageloader.ImageLoaders
import app.image.attach.ImageRequestBuilder

/**
 * topic is fixed for the adapter's life and is passed only to the podium row, while the list items
 * change through submitList.
 */
class VoteTopicAdapter(
    private val topic: VoteTopicDataView.Topic,
    private val onItemClick: (VoteTopicDataView.Candidate) -> Unit
) : ListAdapter<VoteTopicDataView.ListItem, RecyclerView.ViewHolder>(DiffCallback())  {

    override fun getItemCount(): Int = currentList.size

    /**
     * The when has no else branch, so every ListItem is a Podium or a Candidate. For example, a
     * Podium at position 0 gives type 1.
     */
    override fun getItemViewType(position: Int): Int = when (currentList[position]) {
        is Podium -> TYPE_PODIUM
        is Candidate -> TYPE_CANDIDATE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below hold because the holder type was chosen from the item at this same
        // position.
        when (holder) {
            is PodiumViewHolder -> {
                holder.bind(
                    topic = topic,
                    item = currentList[position] as Podium,
                    onItemClick = onItemClick,
                )
            }
            is CandidateViewHolder -> {
                // Only the last row gets true. With 5 items, only position 4 shows the divider.
                holder.bind(
                    candidate = currentList[position] as Candidate,
                    showDivider = position == currentList.size - 1,
                    onItemClick = onItemClick,
                )
            }
        }
    }

    /**
     * Any view type other than the two constants throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_PODIUM -> PodiumViewHolder.newInstance(parent)
            TYPE_CANDIDATE -> CandidateViewHolder.newInstance(parent)
            else -> throw IllegalArgumentException("Unsupported view type $viewType")
        }
    }

    class PodiumViewHolder(
        private val binding: PodiumItemBinding
    ) : RecyclerView.ViewHolder(binding.root)  {

        fun bind(
            topic: VoteTopicDataView.Topic,
            item: Podium,
            onItemClick: (VoteTopicDataView.Candidate) -> Unit,
        ) = binding.bind(topic, item.candidates, onItemClick)

        companion object {
            fun newInstance(parent: ViewGroup) = PodiumViewHolder(
                binding = PodiumItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }
    }

    class CandidateViewHolder(
        private val binding: CandidateItemBinding
    ) : RecyclerView.ViewHolder(binding.root)  {

        /**
         * Resolved once per holder, the first time a voted candidate is bound, then reused on
         * later binds.
         */
        private val checkIcon by lazy { loadCheckIcon() }

        fun bind(
            candidate: Candidate,
            showDivider: Boolean,
            onItemClick: (VoteTopicDataView.Candidate) -> Unit
        ) {
            // A null rank is shown as "-".
            binding.rank.text = candidate.rank?.toString() ?: "-"

            // A new asynchronous load is queued on every bind, aimed at this view.
            binding.thumbnail.run {
                val imageLoader = ImageLoaders.forContext(context)
                val request = ImageRequestBuilder(context)
                request.data = candidate.thumbnail
                request.target(this)
                imageLoader.enqueue(request.build())
            }

            binding.votes.run {
                // Text is set only when votes exist, so a hidden view keeps its old text. For
                // example, 12 becomes "12 votes".
                isVisible = candidate.totalVotes != null
                if (candidate.totalVotes != null) {
                    text = "%d votes".format(candidate.totalVotes)
                }
            }
            binding.name.run {
                text = candidate.name
                // The end icon is cleared when the candidate was not voted, so a reused row does
                // not keep an old check.
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    if (candidate.hasBeenVoted) checkIcon else null,
                    null
                )
            }

            // A null title hides the view and clears its text.
            binding.bottomTitle.run {
                isVisible = candidate.bottomTitle != null
                text = candidate.bottomTitle
            }

            // Shown only for the last candidate in the list
            binding.divider.isVisible = showDivider

            // The listener is replaced on each bind so it reports the candidate now shown, not an
            // earlier one.
            binding.card.setOnClickListener { onItemClick(candidate) }
        }

        private fun loadCheckIcon(): Drawable? {
            return itemView.context
                .resolveDrawable(2097283092)
        }

        companion object {
            fun newInstance(parent: ViewGroup) = CandidateViewHolder(
                binding = CandidateItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<VoteTopicDataView.ListItem>() {
        override fun areContentsTheSame(
            oldItem: VoteTopicDataView.ListItem,
            newItem: VoteTopicDataView.ListItem
        ): Boolean {
            // Relies on equals of the item types to decide whether a row is rebound.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: VoteTopicDataView.ListItem,
            newItem: VoteTopicDataView.ListItem
        ): Boolean {
            // Any Podium matches any Podium, so the podium row updates in place. A Candidate
            // matches only a Candidate with the same id.
            return when (oldItem) {
                is Podium -> newItem is Podium
                is Candidate -> newItem is Candidate && oldItem.id == newItem.id
            }
        }
    }

    /**
     * The values only need to be distinct, because they tie getItemViewType to onCreateViewHolder.
     */
    companion object {
        private const val TYPE_CANDIDATE = 2
        private const val TYPE_PODIUM = 1
    }
}
