/*
 * Drives a RecyclerView list that shows one of several kinds of content, chosen once by the
 * integer mode given to the constructor: modes 0 to 11 each have their own layout and holder, and
 * any other value falls back to ticket rows. For every mode, onCreateViewHolder builds a holder
 * and onBindViewHolder casts items[position] to one model type, so the list must hold only that
 * type for the chosen mode. Mode 2 splits one list into a single header row for the first three
 * entries plus one row per remaining entry, and getItemCount, getItemViewType and onBindViewHolder
 * must agree on that split. Where a mode sets click listeners, it does so on every bind, so they
 * carry the item the recycled holder now shows.
 */
package app.ui.adapter2

import account.AccountHolder
import app.ui.actions.ClickActionListener
import app.ui.list.ItemActionListener
import app.ui.list.ItemAdapter
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cache.CacheStrategy
import app.callback.CallbackDispatcher
import click.ClickHandler
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import coroutines.CoroutineLauncher
import competition.CompetitionViewHolder
import app.listing.ContentAdapter
import app.ui.binding3.InvoiceSummaryBinding
import app.ui.binding3.ListItemBinding
import databinding.PhotoItemBinding
import dbl.play.model.UserLegacy
import dbl.play.model.match.Competition
import dbl.play.model.match.MatchSchedule
import dbl.play.model.news.News
import dbl.play.model.photo.Photo
import dbl.play.model.quest.QuestBadgeCategory
import dbl.play.model.quest.QuestLeaderboard
import dbl.play.model.quest.QuestReward
import dbl.play.model.standings.GroupStanding
import dbl.play.model.team.Team
import dbl.play.model.team.TeamInvitation
import dbl.play.model.ticket.Ticket
import dbl.play.model.ticket.TicketClass
import app.customerservice.ClickDispatcher
import account.AccountHolder as DrawableResolver
import handler.ClickHandler as UiClickHandler
import app.user.UserViewHolder
import imageloader.ImageLoaders
import imageoptions.ImageRequestOptions as ImageOptions
import app.image.attach.ImageRequestBuilder
import ui.quest.leaderboard.BadgeViewHolder
import ui.quest.leaderboard.HeaderViewHolder
import ui.quest.leaderboard.TopThreeViewHolder
import app.news.ui.NewsViewHolder
import app.photo.PhotoViewHolder
import app.achievements.ui.SectionViewHolder
import reward.RewardViewHolder
import app.matchlist.ListHeaderHolder
import shape.CornerRadii
import standings.StandingViewHolder
import myteam.InvitationClickListener
import myteam.InvitationViewHolder
import myteam.TeamViewHolder
import text.BracketFormatter
import app.list2.EventViewHolder
import ticketclass.TicketClassViewHolder
import transform.CornerTransformation
import transition.FadeFactory
import transition.TimedFadeFactory
import app.session.DpUtils
import util.ViewFinder
import viewutils.ViewInflater

/**
 * Adapter whose layouts and bindings are chosen by the mode passed as [viewType].
 */
class MultiViewAdapter(
    list: List<Any>,
    listener: ItemActionListener,
    @JvmField val viewType: Int
) : ItemAdapter(list, listener) {

    // Photo list mode.
    constructor(
        list: List<Any>,
        listener: ItemActionListener
    ) : this(list, listener, 5)

    /**
     * Only mode 2 changes the row count; every other mode keeps the superclass count. For mode 2
     * with 7 items the count is 5: one header row plus rows for items 3 to 6. With 3 or fewer
     * items, including an empty list, the count is 1, so the header row is always present.
     */
    override fun getItemCount(): Int = when (viewType) {
        // The first three entries share a single header row.
        2 -> if (items.size > 3) items.size - 2 else 1
        else -> super.getItemCount()
    }

    /**
     * Modes 1, 3 and 11 take the row id from the model's own id field, so an id follows its item
     * rather than its position. This relies on items in those modes being QuestBadgeCategory,
     * QuestReward and TicketClass respectively, or the cast throws. All other modes use the
     * superclass id.
     */
    override fun getItemId(position: Int): Long = when (viewType) {
        1 -> (items[position] as QuestBadgeCategory).id.toLong()
        3 -> (items[position] as QuestReward).id.toLong()
        11 -> (items[position] as TicketClass).id.toLong()
        else -> super.getItemId(position)
    }

    /**
     * In mode 2, row type 1 marks the top-three header at position 0 and row type 2 marks each
     * later row. onCreateViewHolder picks the holder class from this value, and onBindViewHolder
     * uses it to find the item index. Other modes keep the superclass row type.
     */
    override fun getItemViewType(position: Int): Int = when (viewType) {
        2 -> if (position == 0) 1 else 2
        else -> super.getItemViewType(position)
    }

    /**
     * The viewType parameter here is the row type from getItemViewType, while this.viewType is the
     * adapter mode. They are different values that share a name, and only mode 2 reads the
     * parameter. The listener is copied to a local once and handed to each new holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val listener = this.listener
        return when (this.viewType) {
            0 -> {
                val itemView = ViewInflater.inflate(parent, 2131558721, parent, false)
                UserViewHolder(itemView).apply {
                    this.listener = listener
                    this.avatar = itemView.findViewById<ImageView>(2131363373)
                    this.name = itemView.findViewById<TextView>(2131363399)
                    this.teamName = itemView.findViewById<TextView>(2131363189)
                }
            }
            1 -> {
                val itemView = ViewInflater.inflate(parent, 2131558629, parent, false)
                SectionViewHolder(itemView).apply {
                    this.listener = listener
                    this.titleView = itemView.findViewById<TextView>(2131361932)
                    this.headerView = itemView.findViewById<TextView>(2131361931)
                    val recycler = itemView.findViewById<RecyclerView>(2131362471)
                    this.recyclerView = recycler
                    // The badges of one category are laid out in a five-column grid inside the
                    // row.
                    recycler.layoutManager = GridLayoutManager(this.itemView.context, 5)
                    // Turning off nested scrolling lets the outer list handle scroll gestures
                    // instead of the inner grid taking them.
                    recycler.isNestedScrollingEnabled = false
                }
            }
            2 -> {
                // Row type 1 is the header and gets HeaderViewHolder. Any other row type in mode 2
                // gets TopThreeViewHolder.
                if (viewType == 1) {
                    val itemView = ViewInflater.inflate(parent, 2131558688, parent, false)
                    HeaderViewHolder(itemView).apply {
                        // The header holds exactly three BadgeViewHolders in slot order.
                        // onBindViewHolder binds index 0 as rank 1, index 1 as rank 2 and index 2
                        // as rank 3, so the order of these add calls fixes which view shows which
                        // rank.
                        val itemList = ArrayList<BadgeViewHolder>(3)
                        this.items = itemList
                        itemList.add(
                            BadgeViewHolder(
                                itemView.findViewById<View>(2131362775),
                                listener
                            )
                        )
                        itemList.add(
                            BadgeViewHolder(
                                itemView.findViewById<View>(2131362776),
                                listener
                            )
                        )
                        itemList.add(
                            BadgeViewHolder(
                                itemView.findViewById<View>(2131362777),
                                listener
                            )
                        )
                    }
                } else {
                    val itemView = ViewInflater.inflate(parent, 2131558687, parent, false)
                    // Each non-header leaderboard row gets a holder that receives the listener
                    // directly and has its rank text view set here.
                    TopThreeViewHolder(itemView, listener).apply {
                        this.rankText = itemView.findViewById<TextView>(2131362652)
                    }
                }
            }
            3 -> {
                val itemView = ViewInflater.inflate(parent, 2131558689, parent, false)
                RewardViewHolder(itemView).apply {
                    this.listener = listener
                    this.image = itemView.findViewById<ImageView>(2131362797)
                    this.title = itemView.findViewById<TextView>(2131362798)
                    this.claimedText = itemView.findViewById<TextView>(2131362801)
                    this.pointsText = itemView.findViewById<TextView>(2131362800)
                    this.claimButton = itemView.findViewById<View>(2131362976)
                    this.lockIcon = itemView.findViewById<View>(2131362487)
                }
            }
            4 -> {
                val itemView = ViewInflater.inflate(parent, 2131558643, parent, false)
                CompetitionViewHolder(itemView, listener)
            }
            5 -> {
                // Mode 5 is also the mode chosen by the two-argument constructor. Its holder wraps
                // a generated binding instead of looking up views by id.
                val binding = PhotoItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                PhotoViewHolder(binding)
            }
            6 -> {
                val itemView = ViewInflater.inflate(parent, 2131558651, parent, false)
                StandingViewHolder(itemView).apply {
                    this.groupName = itemView.findViewById<TextView>(2131362949)
                    this.headerTable = itemView.findViewById<TableLayout>(2131362957)
                    this.contentTable = itemView.findViewById<TableLayout>(2131362956)
                }
            }
            7 -> {
                val itemView = ViewInflater.inflate(parent, 2131558674, parent, false)
                NewsViewHolder(itemView, listener)
            }
            8 -> {
                val itemView = ViewInflater.inflate(parent, 2131558706, parent, false)
                TeamViewHolder(itemView).apply {
                    this.adapterListener = listener
                    this.logoImage = itemView.findViewById<ImageView>(2131363064)
                    this.nameText = itemView.findViewById<TextView>(2131363189)
                    this.competitionText = itemView.findViewById<TextView>(2131362896)
                    this.seasonText = itemView.findViewById<TextView>(2131362117)
                    this.statusText = itemView.findViewById<TextView>(2131363199)
                    this.actionButton = itemView.findViewById<Button>(2131362372)
                }
            }
            9 -> {
                val itemView = ViewInflater.inflate(parent, 2131558707, parent, false)
                InvitationViewHolder(itemView).apply {
                    this.logoImage = itemView.findViewById<ImageView>(2131363064)
                    this.teamNameText = itemView.findViewById<TextView>(2131363189)
                    this.statusText = itemView.findViewById<TextView>(2131363193)
                    this.categoryText = itemView.findViewById<TextView>(2131362117)
                    this.dateText = itemView.findViewById<TextView>(2131362896)
                    this.competitionText = itemView.findViewById<TextView>(2131362909)
                    this.invitedByText = itemView.findViewById<TextView>(2131363055)
                    this.declineButton = itemView.findViewById<Button>(2131362162)
                    this.acceptButton = itemView.findViewById<Button>(2131362448)
                    this.listener = listener
                }
            }
            // The four required views are looked up one at a time. Before each lookup, missingId
            // is set to the id about to be searched, so if a lookup fails, missingId already names
            // the view that was not found.
            10 -> {
                val itemView = ViewInflater.inflate(parent, 2131558661, parent, false)
                var missingId = 2131362833
                val recyclerView = ViewFinder.findChildViewById(itemView, 2131362833) as RecyclerView?
                if (recyclerView != null) {
                    missingId = 2131362895
                    val cardRegion = ViewFinder.findChildViewById(itemView, 2131362895) as ConstraintLayout?
                    if (cardRegion != null) {
                        missingId = 2131363335
                        val competitionRegion = ViewFinder.findChildViewById(itemView, 2131363335) as TextView?
                        if (competitionRegion != null) {
                            missingId = 2131363338
                            val competitionSeason = ViewFinder.findChildViewById(itemView, 2131363338) as TextView?
                            if (competitionSeason != null) {
                                // The binding is built only once all four views were found, and
                                // the root view is cast to CardView.
                                val binding = InvoiceSummaryBinding(
                                    itemView as CardView,
                                    recyclerView,
                                    cardRegion,
                                    competitionRegion,
                                    competitionSeason,
                                    1
                                )
                                // Returning here skips the exception below, which runs only when a
                                // lookup returned null.
                                return ListHeaderHolder(binding)
                            }
                        }
                    }
                }
                // The message uses the resource name of missingId, which is the first view in the
                // chain that was not found, not a fixed id.
                throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
                )
            }
            11 -> {
                val viewTypeId = TicketClassViewHolder.VIEW_TYPE
                val itemView = ViewInflater.inflate(parent, 2131558712, parent, false)

                // Find views from the inflated itemView
                var missingId = 2131361994
                // The same chain pattern as mode 10, now with seven views. Each step advances
                // missingId before its lookup, so a failure at any step reports that step's view.
                val button = ViewFinder.findChildViewById(itemView, 2131361994) as Button?
                if (button != null) {
                    missingId = 2131362064
                    val coinIcon = ViewFinder.findChildViewById(itemView, 2131362064) as LinearLayout?
                    if (coinIcon != null) {
                        missingId = 2131362408
                        val imageTicketCategory = ViewFinder.findChildViewById(itemView, 2131362408) as ImageView?
                        if (imageTicketCategory != null) {
                            missingId = 2131363290
                            val ticketClass = ViewFinder.findChildViewById(itemView, 2131363290) as TextView?
                            if (ticketClass != null) {
                                missingId = 2131363292
                                val tvCoinValue = ViewFinder.findChildViewById(itemView, 2131363292) as AppCompatTextView?
                                if (tvCoinValue != null) {
                                    missingId = 2131363301
                                    val ticketDescription = ViewFinder.findChildViewById(itemView, 2131363301) as TextView?
                                    if (ticketDescription != null) {
                                        missingId = 2131363326
                                        val ticketPrice = ViewFinder.findChildViewById(itemView, 2131363326) as TextView?
                                        if (ticketPrice != null) {
                                            // The seven found views and the root, cast to
                                            // CardView, make up the binding handed to
                                            // TicketClassViewHolder along with the listener.
                                            val bindingInstance = ListItemBinding(
                                                itemView as CardView,
                                                button,
                                                coinIcon,
                                                imageTicketCategory,
                                                ticketClass,
                                                tvCoinValue,
                                                ticketDescription,
                                                ticketPrice
                                            )
                                            return TicketClassViewHolder(bindingInstance, listener)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
                )
            }
            else -> {
                // Any mode outside 0 to 11 inflates a ticket row here, and the final branch of
                // onBindViewHolder binds it.
                val itemView = ViewInflater.inflate(parent, 2131558710, parent, false)
                EventViewHolder(itemView, listener)
            }
        }
    }

    /**
     * Each branch casts both the holder and items[position] to the types its mode created, so the
     * holder and item types must match the branch taken in onCreateViewHolder. The two cache
     * strategies are read once: cacheStrategy is used by modes 0, 2, 4 and 8, and optionsDefault
     * by modes 3 and 9.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val optionsDefault = CacheStrategy.SECONDARY
        val cacheStrategy = CacheStrategy.PRIMARY
        val listener = this.listener

        when (this.viewType) {
            0 -> {
                val user = items[position] as UserLegacy
                (holder as UserViewHolder).apply {
                    val requestOptions = ImageOptions.preset()
                        .placeholder(2131231324)
                        .error(2131231324)
                        .diskCacheStrategy(cacheStrategy) as ImageOptions
                    // The request options give the avatar a placeholder and error drawable. The
                    // request is then loaded into the avatar view through
                    // ViewInflater.applyOptions.
                    ViewInflater.applyOptions(
                        Glide.with(itemView.context).load(user.avatar),
                        requestOptions
                    ).into(this.avatar)

                    this.name.text = user.name
                    // The team line is hidden when the user has no team. Its text is set only when
                    // a team exists, so a recycled row may keep old text, but that text stays
                    // hidden.
                    this.teamName.visibility = if (user.team != null) View.VISIBLE else View.GONE
                    this.teamName.let { teamNameView ->
                        if (user.team != null) {
                            teamNameView.text = user.team!!.name
                        }
                    }
                    // Creating a new ClickHandler on each bind replaces the previous listener, so
                    // a click on a recycled row refers to the user bound here.
                    itemView.setOnClickListener(ClickHandler(6, this, user))
                }
            }
            1 -> {
                val rank = items[position] as QuestBadgeCategory
                (holder as SectionViewHolder).apply {
                    this.titleView.text = rank.name
                    // The header shows unlocked badges over total badges. For example, 3 unlocked
                    // out of 10 badges gives "3/10".
                    this.headerView.text = java.lang.String.format("%d/%d", rank.totalUnlockedBadges, rank.badges.size)
                    // A fresh ContentAdapter with stable ids is created for the category's badges
                    // on every bind and replaces the inner grid's previous adapter.
                    val contentAdapter = ContentAdapter(
                        rank.badges, this.listener
                    ).apply { setHasStableIds(true) }
                    this.recyclerView.adapter = contentAdapter
                }
            }
            2 -> {
                // Row type 2 at position p shows items[p + 2], because position 0 stands for items
                // 0 to 2. For example, position 1 shows item 3 and position 4 shows item 6. The
                // header row passes null instead.
                val userLb = if (getItemViewType(position) == 2) {
                    items[position + 2] as QuestLeaderboard
                } else null

                if (holder is TopThreeViewHolder) {
                    holder.bind(userLb)
                } else {
                    // Collects up to the first three leaderboard entries. With 2 items,
                    // headerItems has 2 entries, and the third slot below is hidden.
                    val headerItems = ArrayList<QuestLeaderboard>()
                    for (i in 0 until 3) {
                        if (items.size > i) {
                            headerItems.add(items[i] as QuestLeaderboard)
                        }
                    }

                    val headerHolder = holder as HeaderViewHolder
                    // Iterate through the BadgeViewHolders in HeaderViewHolder
                    for (i in 0 until 3) {
                        val badgeHolder = headerHolder.items[i] as BadgeViewHolder

                        // A filled slot shows rank i + 1. An empty slot becomes INVISIBLE rather
                        // than GONE, so it still takes its space and the other slots keep their
                        // places.
                        if (headerItems.size > i) {
                            val leaderboard = headerItems[i]
                            val rank = i + 1
                            val user = leaderboard.participant

                            val requestOptions = ImageOptions.preset()
                                .placeholder(2131231324)
                                .error(2131231324)
                                .diskCacheStrategy(cacheStrategy) as ImageOptions

                            // The avatar loads with no transition, using the placeholder and error
                            // drawable set in requestOptions.
                            Glide.with(badgeHolder.flagImage)
                                .load(user.avatar)
                                .transition(GenericTransitionOptions.withNoTransition())
                                .apply(requestOptions)
                                .into(badgeHolder.flagImage)

                            // The badge and team images are picked by rank, with one drawable each
                            // for ranks 1 and 2 and a shared one for rank 3.
                            badgeHolder.badgeImage.setImageResource(
                                if (rank == 1) 2131231572
                                else if (rank == 2) 2131231573
                                else 2131231574
                            )

                            badgeHolder.teamImage.setImageResource(
                                if (rank == 1) 2131231336
                                else if (rank == 2) 2131231337
                                else 2131231338
                            )

                            // The shared badge binding runs after the rank-specific images are
                            // set. The slot is then made visible again, in case an earlier bind
                            // hid it.
                            badgeHolder.bind(leaderboard)
                            badgeHolder.itemView.visibility = View.VISIBLE
                        } else {
                            badgeHolder.itemView.visibility = View.INVISIBLE
                        }
                    }
                }
            }
            3 -> {
                val reward = items[position] as QuestReward
                (holder as RewardViewHolder).apply {
                    // 8 dp is converted to pixels and used as the corner radius, so the rounding
                    // keeps the same physical size on any screen density.
                    val dp = DpUtils.dpToPx(itemView.context, 8)
                    val roundedCorners = CornerTransformation(
                        CornerRadii(dp.toFloat(), dp.toFloat())
                    )
                    val baseOptions = ImageOptions().diskCacheStrategy(optionsDefault)
                        .transform(roundedCorners, true) as ImageOptions

                    val request = Glide.with(this.image)
                        .load(reward.imagePath)
                        .apply(baseOptions)
                    // A CallbackDispatcher whose target is a TimedFadeFactory is passed to Glide
                    // as the transition factory for the reward image.
                    val transitionFactory = CallbackDispatcher(15)
                    transitionFactory.target = TimedFadeFactory(500, true)
                    request.transition(GenericTransitionOptions.with(transitionFactory))
                        .into(this.image)

                    this.title.text = reward.name
                    // For example, claimed 4 and stock 10 gives "4 / 10 Claimed".
                    this.claimedText.text = "${reward.claimed} / ${reward.stock} Claimed"
                    this.pointsText.text = reward.points.toString()

                    // The claim button background is one drawable for locked rewards and another
                    // for unlocked ones. The lock icon visibility below follows the same flag.
                    val statusDrawable = DrawableResolver.getDrawable(
                        itemView.context,
                        if (reward.isLocked) 2131231099
                        else 2131231100
                    )
                    this.claimButton.background = statusDrawable
                    this.lockIcon.visibility = if (reward.isLocked) View.VISIBLE else View.GONE
                    itemView.setOnClickListener(
                        ClickHandler(25, this, reward)
                    )
                }
            }
            4 -> {
                val competition = items[position] as Competition
                (holder as CompetitionViewHolder).apply {
                    // The competition logo uses one drawable resource as both placeholder and
                    // error image, with cacheStrategy for its disk cache.
                    val glideOptions = ImageOptions()
                        .placeholder(DrawableResolver.getDrawable(itemView.context, 2131231442))
                        .error(DrawableResolver.getDrawable(itemView.context, 2131231442))
                        .diskCacheStrategy(cacheStrategy) as ImageOptions

                    Glide.with(itemView.context)
                        .load(competition.logo)
                        .apply(glideOptions)
                        .into(this.logo)

                    this.typeName.text = competition.competitionType.name
                    // The regulation button shows only when the competition has a regulation URL.
                    this.regulationButton.visibility = if (competition.regulationUrl != null) View.VISIBLE else View.GONE

                    // A single listener, built with this holder and competition, is attached to
                    // all four clickable views of the row.
                    val mClickHandler = ClickActionListener(
                        1, this, competition
                    )
                    this.regulationButton.setOnClickListener(mClickHandler)
                    this.primaryAction.setOnClickListener(mClickHandler)
                    this.secondaryAction.setOnClickListener(mClickHandler)
                    this.tertiaryAction.setOnClickListener(mClickHandler)
                }
            }
            5 -> {
                val photo = items[position] as Photo
                val viewHolder = holder as PhotoViewHolder
                val binding = viewHolder.binding

                val imageView = binding.thumbnail
                val url = photo.thumbnail
                // Photo thumbnails load through ImageLoaders and ImageRequestBuilder with the
                // thumbnail URL as data, not through Glide.
                val imageLoader = ImageLoaders.imageLoader(imageView.context)
                val request = ImageRequestBuilder(imageView.context)
                request.data = url
                request.target(imageView)
                imageLoader.enqueue(request.build())

                // A price of 0 counts as free. The label then shows a string resource instead of a
                // formatted number.
                val isFree = photo.price == 0
                val priceText = if (isFree) {
                    viewHolder.itemView.context.getString(2131951771)
                } else {
                    CoroutineLauncher.formatNumber(photo.price)
                }

                binding.priceLabel.text = priceText
                // Tracing the flags: a free photo keeps the price label shown and the lock hidden.
                // A paid photo not yet bought shows both the price and the lock. A paid, purchased
                // photo hides both and shows only the purchased icon.
                binding.priceLabel.visibility = if (!isFree && photo.isPurchased) View.GONE else View.VISIBLE
                binding.lockIcon.visibility = if (isFree || photo.isPurchased) View.GONE else View.VISIBLE
                binding.purchasedIcon.visibility = if (photo.isPurchased) View.VISIBLE else View.GONE

                // The badge background has three cases, checked in order: free, then a promotional
                // price on a photo not yet bought, then everything else. A free photo with a promo
                // price still takes the first case.
                val backgroundRes = if (isFree) 2131231517
                else if (photo.priceBeforePromo != null && !photo.isPurchased) 2131231516
                else 2131231515

                binding.badgeBackground.background = DrawableResolver.getDrawable(viewHolder.itemView.context, backgroundRes)
                binding.labelText.text = photo.label?.text
                // The label and the promo block are hidden once a photo is purchased, even if the
                // photo has a label or a pre-promo price.
                binding.labelText.visibility = if (photo.label != null && !photo.isPurchased) View.VISIBLE else View.GONE
                binding.promoContainer.visibility = if (photo.priceBeforePromo != null && !photo.isPurchased) View.VISIBLE else View.GONE

                // The original price text is written only when a pre-promo price exists. Otherwise
                // the container above is hidden, and any text left from a recycled row stays
                // hidden with it.
                photo.priceBeforePromo?.let {
                    binding.originalPriceText.text = CoroutineLauncher.formatNumber(it.toInt())
                }
                // The click dispatcher gets the adapter listener, the photo and the holder, and
                // replaces the previous handler on every bind.
                viewHolder.itemView.setOnClickListener(
                    ClickDispatcher(
                        listener, photo, viewHolder, 9
                    )
                )
            }
            6 -> {
                // The two tables are filled row for row: the header table gets rank and team name,
                // and the content table gets the statistics, in the same order.
                val groupStanding = items[position] as GroupStanding
                (holder as StandingViewHolder).apply {
                    this.groupName.text = groupStanding.name
                    // Every row after the first is removed from both tables at each step. This
                    // resets a recycled holder while keeping row 0, and it assumes both tables
                    // have the same number of rows.
                    while (this.headerTable.childCount > 1) {
                        this.headerTable.removeViewAt(1)
                        this.contentTable.removeViewAt(1)
                    }
                    val standingList = groupStanding.standings
                    for (standing in standingList) {
                        // Each standing inflates a new row with no parent. Its rank is the
                        // standing's 1-based index in the list, as returned by indexOf.
                        val layoutContext = LayoutInflater.from(holder.itemView.context).inflate(2131558702, null)
                        (layoutContext.findViewById<TextView>(2131362389)).text = (standingList.indexOf(standing) + 1).toString()
                        (layoutContext.findViewById<TextView>(2131363189)).text = standing.team.name
                        this.headerTable.addView(layoutContext)
                    }
                    // The second pass adds the statistics rows in the same list order, so row n of
                    // the content table lines up with row n of the header table.
                    for (standing in standingList) {
                        val layoutContext = LayoutInflater.from(holder.itemView.context).inflate(2131558701, null)
                        (layoutContext.findViewById<TextView>(2131362951)).text = standing.play.toString()
                        (layoutContext.findViewById<TextView>(2131362958)).text = standing.win.toString()
                        (layoutContext.findViewById<TextView>(2131362950)).text = standing.lose.toString()
                        (layoutContext.findViewById<TextView>(2131362954)).text = standing.pointsFor.toString()
                        (layoutContext.findViewById<TextView>(2131362952)).text = standing.pointsAgainst.toString()
                        (layoutContext.findViewById<TextView>(2131362953)).text = standing.pointsDifference.toString()
                        (layoutContext.findViewById<TextView>(2131362955)).text = standing.points.toString()
                        this.contentTable.addView(layoutContext)
                    }
                }
            }
            7 -> {
                val news = items[position] as News
                (holder as NewsViewHolder).bind(news)
            }
            // The team logo loads with a fade transition, using one drawable as both placeholder
            // and error image.
            8 -> {
                val team = items[position] as Team
                (holder as TeamViewHolder).apply {
                    val glideOptions = ImageOptions.preset()
                        .placeholder(DrawableResolver.getDrawable(itemView.context, 2131231442))
                        .error(DrawableResolver.getDrawable(itemView.context, 2131231442))
                        .diskCacheStrategy(cacheStrategy) as ImageOptions
                    val fade = FadeFactory(true)

                    Glide.with(itemView.context)
                        .load(team.logo)
                        .transition(GenericTransitionOptions.with(fade))
                        .apply(glideOptions)
                        .into(this.logoImage)

                    this.nameText.text = team.name
                    val comp = team.competition
                    this.competitionText.text = comp.name
                    this.seasonText.text = comp.competitionType.name
                    // The status text and action button show only for verified teams.
                    this.statusText.visibility = if (team.isVerified) View.VISIBLE else View.GONE
                    this.actionButton.visibility = if (team.isVerified) View.VISIBLE else View.GONE

                    // The button listener and the row listener are built with the same holder and
                    // team and differ only in their last argument, 0 for the button and 1 for the
                    // row.
                    this.actionButton.setOnClickListener(
                        InvitationClickListener(this, team, 0)
                    )
                    itemView.setOnClickListener(
                        InvitationClickListener(this, team, 1)
                    )
                }
            }
            9 -> {
                val invitation = items[position] as TeamInvitation
                (holder as InvitationViewHolder).apply {
                    // The invitation is stored on the holder before the holder is registered as
                    // the click listener, so both buttons act on this row's invitation.
                    this.invitation = invitation
                    val comp = invitation.competition

                    val glideOptions = ImageOptions.preset().diskCacheStrategy(optionsDefault) as ImageOptions
                    val fade = FadeFactory(true)

                    Glide.with(itemView.context)
                        .load(invitation.team.logo)
                        .transition(GenericTransitionOptions.with(fade))
                        .apply(glideOptions)
                        .into(this.logoImage)

                    this.teamNameText.text = invitation.team.name
                    this.statusText.text = invitation.role.name
                    this.categoryText.text = comp.competitionType.name
                    this.dateText.text = comp.season.name

                    // The region is added in parentheses when present. For example, series "A" and
                    // region "B" give "A (B)", and without a region the text is just "A".
                    val levelText = if (comp.region != null) {
                        "${comp.series.name} (${comp.region.name})"
                    } else {
                        comp.series.name
                    }
                    this.competitionText.text = levelText

                    this.invitedByText.text = BracketFormatter.concat("From: ", invitation.teamLeader.name)

                    // Both buttons use the holder itself as their listener instead of a new
                    // object.
                    this.declineButton.setOnClickListener(this)
                    this.acceptButton.setOnClickListener(this)
                }
            }
            10 -> {
                val schedule = items[position] as MatchSchedule
                (holder as ListHeaderHolder).apply {
                    // The season block is hidden when the schedule has no season. The text is
                    // still assigned, and it becomes null in that case.
                    val seasonVisibility = if (schedule.season != null) View.VISIBLE else View.GONE
                    binding.seasonContainer.visibility = seasonVisibility
                    binding.seasonText.text = schedule.season?.name

                    // Format the series and region name
                    val regionName = if (schedule.region != null && schedule.region.id != 0) {
                        "%s (%s)".format(schedule.series.name, schedule.region.name)
                    } else {
                        schedule.series.name
                    }
                    binding.seriesText.text = regionName

                    // Setup the RecyclerView adapter
                    val contentAdapter = ContentAdapter(schedule.schedules, listener, 4)
                    (binding.scheduleList as RecyclerView).adapter = contentAdapter
                }
            }
            // The ticket image loads through ImageLoaders, with one drawable as both placeholder
            // and error image.
            11 -> {
                val tc = items[position] as TicketClass
                val viewHolder = holder as TicketClassViewHolder
                val binding = viewHolder.binding

                // Load Ticket Image
                val imageView = binding.ticketImage as ImageView
                val imagePath = tc.imagePath
                val imageLoader = ImageLoaders.imageLoader(imageView.context)
                val requestBuilder = ImageRequestBuilder(imageView.context)
                requestBuilder.data = imagePath
                requestBuilder.target(imageView)
                requestBuilder.placeholder(2131231568)
                requestBuilder.error(2131231568)
                imageLoader.enqueue(requestBuilder.build())

                // Set Text Values
                binding.classNameText.text = tc.className

                // Price Formatting
                binding.priceText.text = AccountHolder.formatPrice(tc.price, AccountHolder.currentCountry())

                // Parse HTML Description
                binding.descriptionText.text = Html.fromHtml(tc.description)

                // Coin Logic
                binding.coinContainer.visibility = if (tc.isCoinPaymentEnabled) View.VISIBLE else View.GONE
                // When coinPrice is null, the coin value text is set to null instead of a
                // formatted number. Whether the coin container shows at all depends only on
                // isCoinPaymentEnabled.
                val coinPrice = tc.coinPrice
                (binding.coinValueText as AppCompatTextView).text =
                    if (coinPrice != null) CoroutineLauncher.formatNumber(coinPrice) else null

                // Button State
                val buttonText = tc.buttonText
                val buyButton = binding.buyButton as Button
                buyButton.text = buttonText
                // The buy button is disabled when the ticket is unavailable, but it still shows
                // the button text from the model.
                buyButton.isEnabled = tc.isTicketAvailable

                // Click Handler
                buyButton.setOnClickListener(UiClickHandler(9, viewHolder, tc))
            }
            else -> {
                // This is the fallback for any mode other than 0 to 11. Match tickets show both
                // teams and the competition type with a tint, and other tickets show a logo and a
                // name instead.
                val item = items[position] as Ticket
                (holder as EventViewHolder).apply {
                    if (item.isMatchTicket) {
                        this.spinnerRow.visibility = View.GONE
                        this.separator.visibility = View.VISIBLE

                        val match = item.match
                        val competitionType = match.competitionType
                        // Parse color code for styling
                        val color = Color.parseColor(competitionType.colorCode)

                        this.teamNameText.text = match.teamA.name
                        this.opponentText.text = match.teamB.name
                        this.scoreText.text = competitionType.shortName

                        CoroutineLauncher.tintBackground(this.scoreText, color)
                        CoroutineLauncher.tintBackground(this.statusText, color)

                        // A null or empty remark hides the detail text. Otherwise the remark is
                        // shown with the same competition tint.
                        if (TextUtils.isEmpty(item.remark)) {
                            this.detailText.visibility = View.GONE
                        } else {
                            this.detailText.text = item.remark
                            CoroutineLauncher.tintBackground(this.detailText, color)
                            this.detailText.visibility = View.VISIBLE
                        }
                    } else {
                        // Non-match tickets show the spinner row and hide the separator, which is
                        // the reverse of the match case.
                        this.spinnerRow.visibility = View.VISIBLE
                        this.separator.visibility = View.GONE

                        // Load logo with placeholder
                        Glide.with(this.avatar).load(item.logo).placeholder(2131231324)
                            .into(this.avatar)
                        this.nameText.text = item.name
                    }

                    // Load main ticket image
                    Glide.with(this.statusIcon).load(item.image).placeholder(2131231567)
                        .into(this.statusIcon)

                    this.dateText.text = item.displayedDate
                    this.venueText.text = item.venue.name

                    // The row's click handler is replaced on each bind with one that carries this
                    // holder and ticket.
                    itemView.setOnClickListener(UiClickHandler(11, this, item))
                }
            }
        }
    }
}
