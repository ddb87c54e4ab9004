/*
 * Shows candidate search results in a RecyclerView as rank, thumbnail, name, optional subtitle and
 * vote count. The adapter holds the list through ListAdapter, so new lists passed to submitList
 * are diffed with DiffCallback: ids match rows and equality decides whether a row is rebound. Each
 * row's click returns its candidate through the callback passed to the adapter's constructor. View
 * holders are built by inflating the row layout and looking up its children one by one, and the
 * first child that can't be found fails creation.
 */
package dbl.play.vote.presentation.topic.detail.search

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import coil.load
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import dbl.play.vote.R
import dbl.play.vote.databinding.CandidateItemBinding
import dbl.play.vote.presentation.topic.detail.VoteTopicDataView

/**
 * onItemClick is shared by every row; each holder gets it again on every bind.
 */
internal class VoteSearchAdapter(
  private val onItemClick: (VoteTopicDataView.Candidate) -> Unit
) : ListAdapter<VoteTopicDataView.Candidate, VoteSearchAdapter.CandidateViewHolder>(DiffCallback()) {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CandidateViewHolder =
    CandidateViewHolder.newInstance(parent)

  override fun onBindViewHolder(holder: CandidateViewHolder, position: Int) {
    // currentList is the list last applied by submitList, so position indexes the data on screen.
    holder.bind(currentList[position], onItemClick)
  }

  override fun getItemCount(): Int = currentList.size

  class CandidateViewHolder(private val binding: CandidateItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Loaded on first use and then kept for this holder, so only holders that show a voted
     * candidate load it.
     */
    private val checkIcon: Drawable? by lazy {
      ContextCompat.getDrawable(itemView.context, R.drawable.tick)
    }

    fun bind(item: VoteTopicDataView.Candidate, onItemClick: (VoteTopicDataView.Candidate) -> Unit) {
      binding.run {
        // A null rank shows "-" in place of a number.
        rank.text = item.rank?.toString() ?: "-"
        thumbnail.load(item.thumbnail)
        votes.isVisible = item.totalVotes != null
        // The text changes only when a count exists; for a null count the view is hidden and may
        // still hold the text from an earlier item.
        item.totalVotes?.let { votes.text = "%d votes".format(it) }
        name.text = item.name
        // The tick goes in the end slot, and passing null clears a tick left by a recycled row.
        name.setCompoundDrawablesRelativeWithIntrinsicBounds(
          null,
          null,
          if (item.hasBeenVoted) checkIcon else null,
          null
        )
        bottomTitle.isVisible = item.bottomTitle != null
        bottomTitle.text = item.bottomTitle
        // The listener captures this item, so a reused holder reports its current candidate and
        // not one it showed before.
        root.setOnClickListener { onItemClick.invoke(item) }
      }
    }

    companion object {
      /** A click on a row hands its candidate to [onItemClick]. */
      @JvmStatic
      fun handleCandidateClick(onItemClick: (VoteTopicDataView.Candidate) -> Unit, candidate: VoteTopicDataView.Candidate, view: View) =
        onItemClick(candidate)

      /**
       * The row is inflated against parent for layout params but not attached, since RecyclerView
       * attaches it later.
       */
      fun newInstance(parent: ViewGroup): CandidateViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(2097414155, parent, false)
        // Tracks the id of the child being looked up, so a missing one can be reported
        var missingId = 2097348629
        val thumbnail = ViewBindings.findChildViewById<ShapeableImageView>(view, 2097348629)
        if (thumbnail != null) {
          missingId = 2097348679
          val name = ViewBindings.findChildViewById<AppCompatTextView>(view, 2097348679)
          if (name != null) {
            missingId = 2097348682
            val rank = ViewBindings.findChildViewById<TextView>(view, 2097348682)
            if (rank != null) {
              missingId = 2097348696
              val bottomTitle = ViewBindings.findChildViewById<TextView>(view, 2097348696)
              if (bottomTitle != null) {
                missingId = 2097348699
                val votes = ViewBindings.findChildViewById<TextView>(view, 2097348699)
                if (votes != null) {
                  // The root is cast to MaterialCardView, so a layout with another root type fails
                  // here with a cast error.
                  val binding = CandidateItemBinding(
                    view as MaterialCardView,
                    thumbnail,
                    name,
                    rank,
                    bottomTitle,
                    votes
                  )
                  return CandidateViewHolder(binding)
                }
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

  /**
   * Rows with the same id are treated as the same item; a row is rebound only when Candidate's
   * equals reports a change.
   */
  class DiffCallback : DiffUtil.ItemCallback<VoteTopicDataView.Candidate>() {
    override fun areItemsTheSame(
      oldItem: VoteTopicDataView.Candidate,
      newItem: VoteTopicDataView.Candidate
    ): Boolean =
      oldItem.id == newItem.id

    override fun areContentsTheSame(
      oldItem: VoteTopicDataView.Candidate,
      newItem: VoteTopicDataView.Candidate
    ): Boolean =
      oldItem == newItem
  }
}
