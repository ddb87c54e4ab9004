/*
 * Binds the school roster lists. An instance with type 0 fills a roster section card and attaches
 * a nested three-column grid adapter to it. That adapter's bind function is another instance with
 * type 1, which fills each player or header entry. The nested adapter is built once per card view
 * and reused when the card is recycled; only the entry list is submitted again. Player entries
 * load their avatar asynchronously and pass clicks on to the owner fragment, and any entry that is
 * neither a player nor a header throws.
 */
package app.listing2

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ViewSchoolProfileRosterBinding
import app.binding3.ViewSchoolProfileRosterItemHeaderBinding
import app.binding3.ViewSchoolProfileRosterItemPlayerBinding
import ui.binding.BindingViewHolder
import ui.binding.DelegateListAdapter
import app.customerservice.ItemDiffCallback
import app.di.ServiceFactoryLambda
import addson.purchase.StateReducer
import app.school.Header
import app.school.IdHolder
import app.school.MatchRoster
import app.school.RosterItem
import app.image.attach.ImageRequestBuilder
import imageloader.ImageLoaders
import app.ui.actions.ClickActionListener as ViewClickListener

class ContentItemBinder(
    private val owner: SchoolRostersFragment,
    private val type: Int,
) : Function4<ListAdapter<*, *>, BindingViewHolder, Any, Int, Unit> {
    override fun invoke(receiver: ListAdapter<*, *>, holder: BindingViewHolder, item: Any, position: Int) {
        // Type 0 binds a roster section, any other type binds an entry inside a section
        when (type) {
            0 -> {
                val rosters = item as MatchRoster
                val binding = holder.binding as ViewSchoolProfileRosterBinding

                binding.tvCompetitionLabel.text = rosters.competition
                binding.tvCompetitionDescription.text = rosters.competitionType

                val rosterCompetition = binding.rosterCompetition
                // A recycled card already carries its inner adapter, so the as? cast gives null
                // only on the first bind of a new view; the adapter, layout manager and span
                // lookup are built just that once.
                var innerAdapter = rosterCompetition.adapter as? DelegateListAdapter<IdHolder>
                if (innerAdapter == null) {
                    innerAdapter = DelegateListAdapter<IdHolder>(
                        ItemDiffCallback(12) as DiffUtil.ItemCallback<IdHolder>,
                        ServiceFactoryLambda(16) as (ViewGroup, Int) -> RecyclerView.ViewHolder,
                        ContentItemBinder(owner, 1) as (DelegateListAdapter<IdHolder>, RecyclerView.ViewHolder, IdHolder, Int) -> Unit,
                        StateReducer(16) as (IdHolder) -> Int
                    )
                    rosterCompetition.adapter = innerAdapter
                    // Three columns; RosterSpanSizeLookup decides for each position how many of
                    // them an entry takes.
                    val manager = GridLayoutManager(owner.requireContext(), 3)
                    manager.spanSizeLookup = RosterSpanSizeLookup(innerAdapter, manager)
                    rosterCompetition.layoutManager = manager
                }

                // Submitted on every bind, including when the card is reused, so a recycled card
                // shows this section's entries instead of the previous section's.
                innerAdapter.submitList(rosters.rosters)
            }
            else -> {
                val content = item as IdHolder
                val binding = holder.binding
                if (content is RosterItem) {
                    // If the holder's binding is not a player binding, the entry is left unbound
                    // instead of failing.
                    val playerBinding = binding as? ViewSchoolProfileRosterItemPlayerBinding
                    if (playerBinding != null) {
                        val ivAvatar = playerBinding.ivAvatar
                        val imageLoader = ImageLoaders.imageLoader(ivAvatar.context)
                        // The image request is only queued, so the name and role below are set
                        // without waiting for the avatar to load.
                        val request = ImageRequestBuilder(ivAvatar.context)
                        request.data = content.avatar
                        request.target(ivAvatar)
                        imageLoader.enqueue(request.build())

                        playerBinding.tvRosterItemName.text = content.name
                        playerBinding.tvRosterItemPosition.text = content.role

                        // A new listener holding this entry is set on every bind, so a recycled
                        // row reports the entry it currently shows.
                        playerBinding.root.setOnClickListener(ViewClickListener(11, owner, content))
                    }
                } else {
                    if (content !is Header) {
                        // Any IdHolder other than RosterItem or Header ends binding with this
                        // exception.
                        throw IllegalStateException("Content type $content not supported")
                    }
                    val headerBinding = binding as? ViewSchoolProfileRosterItemHeaderBinding
                    if (headerBinding != null) {
                        // As with players, a holder whose binding is not a header binding is
                        // skipped.
                        headerBinding.ivHeader.setText(content.label)
                    }
                }
            }
        }
    }
}
