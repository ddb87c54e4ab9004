/*
 * Shows a mixed list of search results in a RecyclerView. getItemViewType maps each
 * SearchResponse.Result subtype to a number. onCreateViewHolder inflates the layout for that
 * number and wraps its required child views in a binding inside a subtype-specific holder.
 * onBindViewHolder picks its branch by holder class, fills the binding from currentList, starts
 * asynchronous image loads through ImageLoaders and attaches a ClickActionListener carrying a
 * SearchItemClickAction whose kind matches the item. The type numbers, holder classes and cast
 * subtypes must stay in step across these three methods.
 */
package app.callbacks

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.LinearProgressIndicator
import dbl.play.domain.SearchResponse
import dbl.play.domain.vote.VoteStatus
import dbl.play.domain.vote.VoteTheme
import dbl.play.domain.vote.VoteTopic
import app.image.attach.ImageRequestBuilder
import app.image.ImageLoaders
import app.util.formatDate
import app.util.formatDateWithLocale
import app.ui.actions.ClickActionListener
import app.ui.binding.AlbumItemBinding
import app.ui.binding3.BankOptionBinding
import app.ui.binding3.CardProgressBinding
import colors.ColorResolver
import util.ViewFinder
import app.view.ViewInflater
import app.ui.list.ViewUtils

/**
 * SearchItemClickAction reads listener and casts it to ComponentImpl to reach the fragment. Any
 * other SearchItemListener makes every tap throw.
 */
class SearchResultsAdapter(val listener: SearchItemListener) : ListAdapter<SearchResponse.Result, RecyclerView.ViewHolder>(SearchResultDiffCallback()) {

    /**
     * Each branch looks up required children one by one, setting missingId before each lookup. For
     * type 0, if the image and date views are found but the title is not, missingId still holds
     * the title's id when the NullPointerException is built. An unknown viewType throws
     * IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = ViewInflater.inflate(parent, 2131558862, parent, false)
                // Id of the first required child view that is missing
                var missingId = 2131362436
                val image = ViewFinder.findChildViewById(view, 2131362436) as ShapeableImageView?
                if (image != null) {
                    missingId = 2131363297
                    val dateText = ViewFinder.findChildViewById(view, 2131363297) as TextView?
                    if (dateText != null) {
                        missingId = 2131363349
                        val titleText = ViewFinder.findChildViewById(view, 2131363349) as TextView?
                        if (titleText != null) {
                            // Type 0 is News in getItemViewType. onBindViewHolder binds this
                            // holder through its image, titleText, subtitleText and container
                            // fields.
                            return MaterialCardViewHolder(
                                BankOptionBinding(view as MaterialCardView, image, dateText, titleText, 8)
                            )
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Type 5 is Vote. All ten children must exist, and the root must be a
            // MaterialCardView, or the cast below throws ClassCastException.
            5 -> {
                val view = ViewInflater.inflate(parent, 2131558865, parent, false)
                // Id of the first required child view that is missing
                var missingId = 2131361898
                val overlay = ViewFinder.findChildViewById(view, 2131361898)
                if (overlay != null) {
                    missingId = 2131362409
                    val headerImage = ViewFinder.findChildViewById(view, 2131362409) as ShapeableImageView?
                    if (headerImage != null) {
                        missingId = 2131362421
                        val activeIcon = ViewFinder.findChildViewById(view, 2131362421) as AppCompatImageView?
                        if (activeIcon != null) {
                            missingId = 2131362436
                            val logoImage = ViewFinder.findChildViewById(view, 2131362436) as ShapeableImageView?
                            if (logoImage != null) {
                                missingId = 2131362442
                                val finishedIcon = ViewFinder.findChildViewById(view, 2131362442) as AppCompatImageView?
                                if (finishedIcon != null) {
                                    missingId = 2131362724
                                    val indicator = ViewFinder.findChildViewById(view, 2131362724) as LinearProgressIndicator?
                                    if (indicator != null) {
                                        missingId = 2131363298
                                        val statusText = ViewFinder.findChildViewById(view, 2131363298) as TextView?
                                        if (statusText != null) {
                                            missingId = 2131363301
                                            val descriptionText = ViewFinder.findChildViewById(view, 2131363301) as TextView?
                                            if (descriptionText != null) {
                                                missingId = 2131363349
                                                val nameText = ViewFinder.findChildViewById(view, 2131363349) as TextView?
                                                if (nameText != null) {
                                                    missingId = 2131363359
                                                    val votesText = ViewFinder.findChildViewById(view, 2131363359) as TextView?
                                                    if (votesText != null) {
                                                        // onBindViewHolder reads this binding as leadingView
                                                        // for the header image, leadingIcon for the active
                                                        // icon, trailingView for the logo and trailingIcon
                                                        // for the finished icon. It reads progress for the
                                                        // indicator, primaryText for the status,
                                                        // secondaryText for the description, amount for the
                                                        // name and count for the votes.
                                                        return ListViewHolder(
                                                            CardProgressBinding(
                                                                view as MaterialCardView, overlay, headerImage,
                                                                activeIcon, logoImage, finishedIcon, indicator,
                                                                statusText, descriptionText, nameText, votesText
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
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Type 3 is Match. The two divider views must exist for inflation to succeed, even
            // though onBindViewHolder never reads them.
            3 -> {
                val view = ViewInflater.inflate(parent, 2131558861, parent, false)
                // Id of the first required child view that is missing
                var missingId = 2131362434
                val teamALogo = ViewFinder.findChildViewById(view, 2131362434) as AppCompatImageView?
                if (teamALogo != null) {
                    missingId = 2131362435
                    val teamBLogo = ViewFinder.findChildViewById(view, 2131362435) as AppCompatImageView?
                    if (teamBLogo != null) {
                        missingId = 2131363297
                        val dateText = ViewFinder.findChildViewById(view, 2131363297) as AppCompatTextView?
                        if (dateText != null) {
                            missingId = 2131363301
                            val descriptionText = ViewFinder.findChildViewById(view, 2131363301) as TextView?
                            if (descriptionText != null) {
                                missingId = 2131363318
                                val venueText = ViewFinder.findChildViewById(view, 2131363318) as AppCompatTextView?
                                if (venueText != null) {
                                    missingId = 2131363344
                                    val teamAName = ViewFinder.findChildViewById(view, 2131363344) as TextView?
                                    if (teamAName != null) {
                                        missingId = 2131363345
                                        val teamBName = ViewFinder.findChildViewById(view, 2131363345) as TextView?
                                        if (teamBName != null) {
                                            missingId = 2131363356
                                            val typeText = ViewFinder.findChildViewById(view, 2131363356) as TextView?
                                            if (typeText != null) {
                                                missingId = 2131363429
                                                val startDivider = ViewFinder.findChildViewById(view, 2131363429)
                                                if (startDivider != null) {
                                                    missingId = 2131363430
                                                    val endDivider = ViewFinder.findChildViewById(view, 2131363430)
                                                    if (endDivider != null) {
                                                        return LayoutViewHolder(
                                                            CardProgressBinding(
                                                                view as MaterialCardView, teamALogo, teamBLogo,
                                                                dateText, descriptionText, venueText, teamAName,
                                                                teamBName, typeText, startDivider, endDivider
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
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Type 2 is School. The layout root must be a LinearLayout, because the binding and
            // the click wiring in onBindViewHolder both cast it to one.
            2 -> {
                val view = ViewInflater.inflate(parent, 2131558863, parent, false)
                // Id of the first required child view that is missing
                var missingId = 2131362425
                val image = ViewFinder.findChildViewById(view, 2131362425) as ShapeableImageView?
                if (image != null) {
                    missingId = 2131363301
                    val subtitleText = ViewFinder.findChildViewById(view, 2131363301) as TextView?
                    if (subtitleText != null) {
                        missingId = 2131363321
                        val titleText = ViewFinder.findChildViewById(view, 2131363321) as TextView?
                        if (titleText != null) {
                            return LinearLayoutViewHolder(
                                BankOptionBinding(view as LinearLayout, image, subtitleText, titleText, 9)
                            )
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Type 1 is User. The title must be an AppCompatTextView, because the bind branch
            // casts it to one and sets a trailing verified badge on it.
            1 -> {
                val view = ViewInflater.inflate(parent, 2131558864, parent, false)
                // Id of the first required child view that is missing
                var missingId = 2131362407
                val image = ViewFinder.findChildViewById(view, 2131362407) as ShapeableImageView?
                if (image != null) {
                    missingId = 2131363301
                    val subtitleText = ViewFinder.findChildViewById(view, 2131363301) as TextView?
                    if (subtitleText != null) {
                        missingId = 2131363321
                        val titleText = ViewFinder.findChildViewById(view, 2131363321) as AppCompatTextView?
                        if (titleText != null) {
                            return LinearViewHolder(
                                BankOptionBinding(view as LinearLayout, image, subtitleText, titleText, 10)
                            )
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Type 4 is Album. Its holder wraps AlbumItemBinding, the only binding here with a
            // count view for the photo total.
            4 -> {
                val view = ViewInflater.inflate(parent, 2131558860, parent, false)
                // Id of the first required child view that is missing
                var missingId = 2131362436
                val image = ViewFinder.findChildViewById(view, 2131362436) as ShapeableImageView?
                if (image != null) {
                    missingId = 2131363297
                    val dateText = ViewFinder.findChildViewById(view, 2131363297) as TextView?
                    if (dateText != null) {
                        missingId = 2131363301
                        val descriptionText = ViewFinder.findChildViewById(view, 2131363301) as TextView?
                        if (descriptionText != null) {
                            missingId = 2131363349
                            val titleText = ViewFinder.findChildViewById(view, 2131363349) as TextView?
                            if (titleText != null) {
                                missingId = 2131363354
                                val countText = ViewFinder.findChildViewById(view, 2131363354) as TextView?
                                if (countText != null) {
                                    return ShapeCardViewHolder(
                                        AlbumItemBinding(
                                            view as MaterialCardView, image, dateText,
                                            descriptionText, titleText, countText, 8
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> throw IllegalStateException("View type $viewType not supported")
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Dispatches on holder class, not on the view type. Each branch casts currentList[position] to
     * the subtype its holder was created for, and a mismatch throws ClassCastException. A holder
     * of any other class is left untouched. Every visibility and text is set on each bind, both
     * shown and hidden, so a recycled row keeps nothing from its previous item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is ListViewHolder -> {
            val vote = currentList[position] as SearchResponse.Vote
            // Kind 5 lands in SearchItemClickAction's else branch, which handles votes.
            val action = SearchItemClickAction(this, 5)
            // Both timestamps are scaled by 1000, so 1,700,000,000 becomes 1,700,000,000,000.
            // Calling toLong before multiplying keeps the product from overflowing Int.
            val topic = VoteTopic(
                vote.id, vote.name, vote.description, vote.logo, null,
                vote.startTimestamp.toLong() * 1000, vote.endTimestamp.toLong() * 1000, vote.totalVotes,
                VoteStatus.findById(vote.status.id), VoteTheme.find(vote.theme), null
            )
            val binding = holder.binding
            (binding.leadingView as ShapeableImageView).setImageResource(topic.theme.topicsHeaderRes)
            // The active icon is GONE unless voting is ON_PROGRESS, so its space collapses. The
            // finished icon below is INVISIBLE instead, so it keeps its space while hidden.
            binding.leadingIcon.visibility = if (topic.status == VoteStatus.ON_PROGRESS) View.VISIBLE else View.GONE
            binding.trailingIcon.visibility = if (topic.status != VoteStatus.FINISHED) View.INVISIBLE else View.VISIBLE
            val logoImage = binding.trailingView as ShapeableImageView
            // The logo loads asynchronously with no placeholder or error image set, unlike the
            // other row types.
            val loader = ImageLoaders.get(logoImage.context)
            val request = ImageRequestBuilder(logoImage.context)
            request.data = topic.logo
            request.target(logoImage)
            loader.enqueue(request.build())
            binding.amount.text = topic.name
            val progressIndicator = binding.progress as LinearProgressIndicator
            progressIndicator.progress = topic.progress
            // The indicator colour is resolved on each bind from the topic's progressColor
            // resource. A recycled row therefore never keeps the previous vote's colour.
            progressIndicator.setIndicatorColor(ColorResolver.getColor(holder.itemView.context, topic.progressColor))
            val votesText = binding.count
            // Incoming votes hide the count. Other statuses show it through formatCount, e.g. "%s
            // votes" filled with that method's output.
            votesText.visibility = if (topic.status == VoteStatus.INCOMING) View.GONE else View.VISIBLE
            votesText.text = String.format("%s votes", ViewUtils.formatCount(vote.totalVotes))
            // INCOMING formats the start time, while ON_PROGRESS and FINISHED format the end time.
            // Each status uses its own string resource with the same date pattern.
            val statusText = when (topic.status) {
                VoteStatus.INCOMING -> holder.itemView.context
                    .getString(2131952538, topic.startTime.formatDate("dd MMM yyyy, HH:mm z"))
                VoteStatus.ON_PROGRESS -> holder.itemView.context
                    .getString(2131952534, topic.endTime.formatDate("dd MMM yyyy, HH:mm z"))
                VoteStatus.FINISHED -> holder.itemView.context
                    .getString(2131952535, topic.endTime.formatDate("dd MMM yyyy, HH:mm z"))
            }
            binding.primaryText.text = statusText
            val descriptionText = binding.secondaryText
            // A null description hides the view, and setting null text also clears the old text
            // from a recycled row.
            descriptionText.visibility = if (topic.description != null) View.VISIBLE else View.GONE
            descriptionText.text = topic.description
            // SearchItemClickAction casts whatever item it receives to the subtype for its kind.
            // The item handed over here must therefore be the vote, matching kind 5.
            binding.card.setOnClickListener(ClickActionListener(26, action, vote))
        }
        is LayoutViewHolder -> {
            // Binding field names follow the vote layout. Here primaryText is the description,
            // leadingView the date, trailingView the venue and count the match type. leadingIcon
            // and trailingIcon are the team logos, and secondaryText and amount are the team A and
            // team B names.
            val match = currentList[position] as SearchResponse.Match
            // Kind 1 makes SearchItemClickAction open MatchDetailTabActivity for this match.
            val action = SearchItemClickAction(this, 1)
            val binding = holder.binding
            val descriptionText = binding.primaryText
            descriptionText.visibility = if (match.description != null) View.VISIBLE else View.GONE
            descriptionText.text = match.description
            (binding.leadingView as AppCompatTextView).text = match.displayedDate
            (binding.trailingView as AppCompatTextView).text = match.venue.name
            val typeText = binding.count
            typeText.text = match.type.shortName
            // Color.parseColor throws IllegalArgumentException if colorCode is not a colour string
            // it accepts, such as "#RRGGBB".
            ViewUtils.setBackgroundTint(typeText, Color.parseColor(match.type.colorCode))
            val teamALogo = binding.leadingIcon
            val loader = ImageLoaders.get(teamALogo.context)
            val request = ImageRequestBuilder(teamALogo.context)
            request.data = match.teamA.logo
            request.target(teamALogo)
            // Both team logos use the same placeholder and set no error image, so a failed load
            // leaves the placeholder or nothing.
            request.placeholder(2131231442)
            loader.enqueue(request.build())
            binding.secondaryText.text = match.teamA.name
            val teamBLogo = binding.trailingIcon
            val teamBLoader = ImageLoaders.get(teamBLogo.context)
            val teamBRequest = ImageRequestBuilder(teamBLogo.context)
            teamBRequest.data = match.teamB.logo
            teamBRequest.target(teamBLogo)
            teamBRequest.placeholder(2131231442)
            teamBLoader.enqueue(teamBRequest.build())
            binding.amount.text = match.teamB.name
            binding.card.setOnClickListener(ClickActionListener(22, action, match))
        }
        is MaterialCardViewHolder -> {
            val news = currentList[position] as SearchResponse.News
            // Kind 2 makes SearchItemClickAction open NewsWebViewActivity with this item's content
            // id, title, url and urlParams.
            val action = SearchItemClickAction(this, 2)
            val binding = holder.binding
            val image = binding.image as ShapeableImageView
            val loader = ImageLoaders.get(image.context)
            val request = ImageRequestBuilder(image.context)
            request.data = news.thumbnail
            request.target(image)
            // The placeholder and the error image are the same resource, so loading and failed
            // rows look alike. The School, User and Album rows follow the same pattern.
            request.placeholder(2131099771)
            request.error(2131099771)
            loader.enqueue(request.build())
            (binding.titleText as TextView).text = news.title
            (binding.subtitleText as TextView).text = news.createdAt.formatDateWithLocale(news.dateFormat, "dd MMMM yyyy")
            (binding.container as MaterialCardView).setOnClickListener(ClickActionListener(23, action, news))
        }
        is LinearLayoutViewHolder -> {
            val school = currentList[position] as SearchResponse.School
            // Kind 3 makes SearchItemClickAction build a SchoolLink and open its URI through
            // DeepLinkRouter.
            val action = SearchItemClickAction(this, 3)
            val binding = holder.binding
            val image = binding.image as ShapeableImageView
            val loader = ImageLoaders.get(image.context)
            val request = ImageRequestBuilder(image.context)
            request.data = school.logo
            request.target(image)
            request.placeholder(2131099771)
            request.error(2131099771)
            loader.enqueue(request.build())
            (binding.titleText as TextView).text = school.name
            (binding.subtitleText as TextView).text = school.city.name
            (binding.container as LinearLayout).setOnClickListener(ClickActionListener(24, action, school))
        }
        is LinearViewHolder -> {
            val user = currentList[position] as SearchResponse.User
            // Kind 4 makes SearchItemClickAction send a UserLink command, but only while the
            // fragment still has a context.
            val action = SearchItemClickAction(this, 4)
            val binding = holder.binding
            val image = binding.image as ShapeableImageView
            val loader = ImageLoaders.get(image.context)
            val request = ImageRequestBuilder(image.context)
            request.data = user.avatar
            request.target(image)
            request.placeholder(2131099771)
            request.error(2131099771)
            loader.enqueue(request.build())
            val nameText = binding.titleText as AppCompatTextView
            nameText.text = user.name
            // Passing 0 for a slot means no drawable. Setting the end slot to 0 for unverified
            // users also removes a badge left on a recycled row.
            nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (user.isVerified) 2131231553 else 0, 0)
            (binding.subtitleText as TextView).text = user.description
            (binding.container as LinearLayout).setOnClickListener(ClickActionListener(25, action, user))
        }
        is ShapeCardViewHolder -> {
            val album = currentList[position] as SearchResponse.Album
            // Kind 0 makes SearchItemClickAction start the activity for this album's id.
            val action = SearchItemClickAction(this, 0)
            val binding = holder.binding
            val image = binding.image as ShapeableImageView
            val loader = ImageLoaders.get(image.context)
            val request = ImageRequestBuilder(image.context)
            request.data = album.thumbnail
            request.target(image)
            request.placeholder(2131099771)
            request.error(2131099771)
            loader.enqueue(request.build())
            binding.titleText.text = album.title
            // The %d pattern needs an integer type for totalPhotos, e.g. 12 gives "12 Photos".
            // String.format uses the default locale for the digits.
            binding.countText.text = String.format("%d Photos", album.totalPhotos)
            binding.dateText.text = album.createdAt.formatDateWithLocale(album.dateFormat, "dd MMMM yyyy")
            val descriptionText = binding.descriptionText as TextView
            descriptionText.visibility = if (album.description != null) View.VISIBLE else View.GONE
            descriptionText.text = album.description
            (binding.card as MaterialCardView).setOnClickListener(ClickActionListener(21, action, album))
        }
        else -> Unit
    }

    /**
     * The when has no else branch, so the compiler checks that it covers every Result subtype.
     * Vote maps to 5 and Album to 4, and each number must match the onCreateViewHolder branch
     * whose holder class the bind branch expects.
     */
    override fun getItemViewType(position: Int) = when (currentList[position]) {
        is SearchResponse.News -> 0
        is SearchResponse.User -> 1
        is SearchResponse.School -> 2
        is SearchResponse.Match -> 3
        is SearchResponse.Vote -> 5
        is SearchResponse.Album -> 4
    }
}
