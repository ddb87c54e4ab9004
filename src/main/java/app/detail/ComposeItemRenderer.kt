/*
 * Fills one recycled list row for several screens: the constructor's kind picks a branch, and
 * target is the screen object that branch expects. Each call casts the holder's binding and the
 * item to the types of that branch, then writes text, visibility and colours. It starts image
 * loads and attaches click listeners that carry the item. Branches that build child views by hand
 * first clear the container, because a holder keeps the children from its previous item. A kind
 * that does not match its target, binding or item type throws ClassCastException at the first
 * cast.
 */
package app.detail

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import addson.purchase.StateReducer
import app.album.AlbumItemBinding
import app.binding.ClickHandler
import app.breakdown.BreakdownsFragment
import colors.ColorResolver
import app.dispatch3.DateFormatUtil
import app.events2.AndroidUiUtils
import app.flex.FlexItemParams
import app.gallery.MyGalleryContentFragment
import app.gallery.Season as PhotoSection
import app.image.ImageLoaders
import app.image.attach.ImageRequestBuilder
import app.matchlist.CallbackClickListener
import app.school.Achievements
import app.school.Album
import app.school.Header
import app.school.Honor
import app.school.IdHolder
import app.school.Item
import app.school.SchoolProfileFragment
import app.school.Vote
import app.school.matches.SchoolMatchesFragment
import app.school2.SchoolAchievementsFragment
import app.school3.SchoolVotesFragment
import school.SchoolAlbumsFragment
import app.schoolnews.SchoolNewsFragment
import app.format.formatScore
import app.mystatistics.MyGalleryContentFragment as MyStatisticsContentFragment
import app.mystatistics.Season2 as StatisticSection
import app.text.TextHelper
import app.ui.actions.ClickActionListener
import ui.binding.BindingViewHolder
import app.ui.binding3.ViewSchoolProfileAchievementBinding as AchievementBinding
import dbl.play.databinding.ViewMatchStatisticsBreakdownBinding as BreakdownItemBinding
import app.ui.binding3.CardItemBinding
import dbl.play.databinding.ViewSchoolProfileStatisticBinding as ItemBinding
import app.ui.binding3.LinearIconLabelBinding
import dbl.play.databinding.ViewMatchBinding as MatchItemBinding
import databinding.ItemNewsCompactBinding as NewsItemBinding
import dbl.play.databinding.ViewSchoolProfileAlbumBinding as SchoolAlbumBinding
import app.ui.binding3.TextItemBinding
import dbl.play.databinding.ViewSchoolProfileVoteBinding as VoteBinding
import app.ui2.ClickHandler as DispatchClickListener
import app.util.formatDate
import util.ViewFinder
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import dbl.play.model.match.BoxScore
import dbl.play.model.match.Match
import dbl.play.model.news.News
import dbl.play.ui.school.detail.SchoolDetailTabActivity
import java.util.Locale

/**
 * Kind and target are fixed at construction, so one instance serves only one kind of row. Because
 * it is a Function4, an adapter can call it like a lambda with adapter, holder, item and position.
 */
class ComposeItemRenderer(
  val kind: Int,
  val target: Any,
) :
  Function4<ListAdapter<*, *>, RecyclerView.ViewHolder, Any, Int, Unit> {
  /**
   * Runs once per bind with the row's item. Every branch reads target, item and the binding of the
   * holder; nothing is kept between calls.
   */
  override fun invoke(
    adapter: ListAdapter<*, *>,
    viewHolder: RecyclerView.ViewHolder,
    item: Any,
    position: Int,
  ) {
      // Every branch needs the binding exposed by BindingViewHolder, so any other holder type
      // fails here before any view is touched.
      val holder = viewHolder as BindingViewHolder
      // Kinds 0 to 9 have their own branches. Every other value, negatives included, falls to the
      // breakdown branch at the end.
      when(kind) {
        0 -> run {
          val section = item as Season
          val binding = holder.binding as CardItemBinding
          val fragment = target as MyClipsFragment
          // The holder may have shown another section before, so the album views it added then are
          // removed first. Without this, albums would pile up on each rebind.
          binding.layout.removeAllViews()
          binding.text.text = section.title

          // Each album gets its own inflated block inside the card. An empty albums list leaves
          // only the section title.
          for (album in section.albums) {
            val container = binding.layout
            val albumBinding = AlbumItemBinding.inflate(LayoutInflater.from(fragment.context), container)
            albumBinding.title.text = album.title
            albumBinding.count.text = TextHelper.formatNumber(album.totalItems) + " Clips"
            albumBinding.date.text = album.date
            val moreButton = album.moreButton
            val moreButtonView = albumBinding.moreButton as MaterialButton
            moreButtonView.text = moreButton.text
            // The listener is built for each album, so each more button carries its own album
            // object to the fragment.
            moreButtonView.setOnClickListener(ClickHandler(7, fragment, album))

            for (clip in album.items) {
              val grid = albumBinding.grid as FlexboxLayout
              // With attachToRoot false, inflate returns the item view itself rather than the
              // grid. The code can then set its layout params and add it itself at the end of the
              // loop.
              val view = LayoutInflater.from(fragment.context).inflate(2131558839, grid, false)
              // The thumbnail is required. If the inflated layout lacks it, the bind fails with
              // the resource name in the message instead of going on with a null view.
              val thumbnail = ViewFinder.findChildViewById(view, 2131362427) as ImageView?
              if (thumbnail == null) {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362427))
              }
              val itemLayout = view as ConstraintLayout
              // The item takes 0.32 of the line width as its flex basis. Three items fill 0.96,
              // and a fourth would need 1.28, so a line holds at most three items.
              itemLayout.layoutParams = FlexItemParams().apply {
                flexBasisPercent = 0.32f
              }
              val imageLoader = ImageLoaders.imageLoader(thumbnail.context)
              val request = ImageRequestBuilder(thumbnail.context)
              request.data = clip.thumbnail
              request.target(thumbnail)
              request.placeholder(2131099771)
              request.error(2131099771)
              // The image load is enqueued without waiting. The same resource is used as
              // placeholder while loading and as the image on error.
              imageLoader.enqueue(request.build())
              itemLayout.setOnClickListener(
                ClickHandler(
                  8,
                  fragment,
                  clip
                )
              )
              // The same layout is inflated once per clip. A fresh generated id keeps those copies
              // from sharing one id inside the grid.
              itemLayout.id = View.generateViewId()
              grid.addView(itemLayout)
            }

            container.addView(albumBinding.root as RelativeLayout)
          }
        }

        1 -> run {
          // This branch repeats kind 0 for photo sections. Only the count suffix, the layout
          // inflated for each item and the click listener arguments differ.
          val section = item as PhotoSection
          val binding = holder.binding as CardItemBinding
          val fragment = target as MyGalleryContentFragment
          binding.layout.removeAllViews()
          binding.text.text = section.title

          for (album in section.albums) {
            val container = binding.layout
            val albumBinding = AlbumItemBinding.inflate(LayoutInflater.from(fragment.context), container)
            albumBinding.title.text = album.title
            albumBinding.count.text = TextHelper.formatNumber(album.totalItems) + " Photos"
            albumBinding.date.text = album.date
            val moreButton = album.moreButton
            val moreButtonView = albumBinding.moreButton as MaterialButton
            moreButtonView.text = moreButton.text
            moreButtonView.setOnClickListener(ClickHandler(9, fragment, album))

            for (photo in album.items) {
              val grid = albumBinding.grid as FlexboxLayout
              val view = LayoutInflater.from(fragment.context).inflate(2131558842, grid, false)
              val thumbnail = ViewFinder.findChildViewById(view, 2131362427) as ImageView?
              if (thumbnail == null) {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362427))
              }
              val itemLayout = view as ConstraintLayout
              itemLayout.layoutParams = FlexItemParams().apply {
                flexBasisPercent = 0.32f
              }
              val imageLoader = ImageLoaders.imageLoader(thumbnail.context)
              val request = ImageRequestBuilder(thumbnail.context)
              // Items are cast to Photo one by one. An item of any other type throws
              // ClassCastException partway through the grid, after the earlier photos were added.
              request.data = (photo as app.gallery.Photo).thumbnail
              request.target(thumbnail)
              request.placeholder(2131099771)
              request.error(2131099771)
              imageLoader.enqueue(request.build())
              itemLayout.setOnClickListener(
                ClickHandler(
                  10,
                  fragment,
                  photo
                )
              )
              itemLayout.id = View.generateViewId()
              grid.addView(itemLayout)
            }

            container.addView(albumBinding.root as RelativeLayout)
          }
        }

        2 -> run {
          val section = item as StatisticSection
          val binding = holder.binding as CardItemBinding
          val fragment = target as MyStatisticsContentFragment
          // Old statistic cards are cleared so a rebind shows only this section's items.
          binding.layout.removeAllViews()
          binding.text.text = section.title

          // Each statistic inflates one card that needs three child views. The card is added only
          // when all three are found.
          for (statistic in section.items) {
            val container = binding.layout
            val view = LayoutInflater.from(fragment.context).inflate(2131558843, container, false)
            // Tracks which child view was missing when the layout does not match
            var missingId = 2131362417
            // Before each lookup, missingId is set to the id about to be checked, so the exception
            // names the first view that is absent. Example: the icon is found but the subtitle is
            // not, and missingId still holds the second id when the throw is reached.
            if (ViewFinder.findChildViewById(view, 2131362417) as AppCompatImageView? != null) {
              missingId = 2131363341
              val subtitleView = ViewFinder.findChildViewById(view, 2131363341) as TextView?
              if (subtitleView != null) {
                missingId = 2131363349
                val titleView = ViewFinder.findChildViewById(view, 2131363349) as TextView?
                if (titleView != null) {
                  val card = view as CardView
                  titleView.text = statistic.title
                  subtitleView.text = statistic.subtitle
                  card.setOnClickListener(
                    ClickHandler(
                      11,
                      fragment,
                      statistic
                    )
                  )
                  container.addView(card)
                  // The continue moves on to the next statistic and skips the throw below, which
                  // is reached only when a lookup returned null.
                  continue
                }
              }
            }
            // This throw ends the whole bind. Statistics already added stay in the container, and
            // the rest are not drawn.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
          }
        }

        3 -> run {
          val honor = item as Honor
          val binding = holder.binding as LinearIconLabelBinding
          // The cast result is not used. It only makes the branch fail at once when the target is
          // not that activity.
          target as SchoolDetailTabActivity

          val icon = binding.icon
          val imageLoader = ImageLoaders.imageLoader(icon.context)
          val request = ImageRequestBuilder(icon.context)
          request.data = honor.icon
          request.target(icon)
          request.placeholder(2131231383)
          request.error(2131231383)
          imageLoader.enqueue(request.build())

          binding.label.text = honor.label
          // The row background is a gradient built from the honor's colours. The StateReducer
          // instance is passed as the extra setup function for the drawable.
          binding.root.background = AndroidUiUtils.createGradientDrawable(honor.colors, StateReducer(5) as (android.graphics.drawable.GradientDrawable) -> Unit)
        }

        4 -> run {
          val entry = item as Item
          val binding = holder.binding as ItemBinding
          target as SchoolProfileFragment
          val icon = binding.icon
          val imageLoader = ImageLoaders.imageLoader(icon.context)
          val request = ImageRequestBuilder(icon.context)
          request.data = entry.icon
          request.target(icon)
          // Unlike kinds 0 and 1, this request sets no placeholder or error image, so what the
          // icon shows during and after a failed load depends on the loader's defaults.
          imageLoader.enqueue(request.build())
          binding.value.text = TextHelper.formatNumber(entry.value)
          binding.label.text = entry.label
        }

        5 -> run {
          val content = item as IdHolder
          val binding = holder.binding
          // Achievements and headers share this kind, told apart by the item's runtime type. If
          // the binding is of the other type, the safe cast yields null and nothing is drawn. Any
          // other item type is skipped without error here, while kinds 6 and 9 throw.
          if (content is Achievements) {
            val achievementBinding = binding as? AchievementBinding
            if (achievementBinding != null) {
              target as SchoolAchievementsFragment
              achievementBinding.title.text = content.title
              achievementBinding.subtitle.text = content.subtitle
              achievementBinding.label1.text = content.label1
              achievementBinding.label2.text = content.label2
              achievementBinding.colorView.background = AndroidUiUtils.createGradientDrawable(content.colors, null)
            }
          } else if (content is Header) {
            val textItemBinding = binding as? TextItemBinding
            // For a header, only the action text is set, from the header's label.
            if (textItemBinding != null) textItemBinding.action.text = content.label
          }
        }

        6 -> run {
          val content = item as IdHolder
          val binding = holder.binding
          // Albums and headers share this list. Each is drawn only when the holder's binding
          // matches its type.
          if (content is Album) {
            val albumBinding = binding as? SchoolAlbumBinding
            if (albumBinding != null) {
              val fragment = target as SchoolAlbumsFragment
              val thumbnail = albumBinding.cover
              val imageLoader = ImageLoaders.imageLoader(thumbnail.context)
              val request = ImageRequestBuilder(thumbnail.context)
              request.data = content.thumbnail
              request.target(thumbnail)
              imageLoader.enqueue(request.build())
              albumBinding.title.text = content.title
              // The photo count is shown as the raw number, without the TextHelper formatting used
              // for the album counts in kinds 0 and 1.
              albumBinding.photoCounter.text = content.totalPhotos.toString()
              albumBinding.date.text = content.date
              albumBinding.root.setOnClickListener(ClickActionListener(7, fragment, content))
            }
          } else if (content is Header) {
            val textItemBinding = binding as? TextItemBinding
            if (textItemBinding != null) textItemBinding.action.text = content.label
          } else {
            // Any item that is neither Album nor Header ends the bind with this exception, which
            // quotes the item.
            throw IllegalStateException("Content type $content not supported")
          }
        }

        7 -> run {
          val match = item as Match
          val binding = holder.binding as MatchItemBinding
          val activity = target as SchoolMatchesFragment
          // Bound method references let the click listeners call back into the fragment without
          // keeping the match list themselves.
          val onBuyTicketClick = activity::onBuyTicketClick
          val onItemClick = activity::onItemClick

          val teamA = match.getTeamA()
          val teamALogo = binding.teamALogo
          val imageLoader = ImageLoaders.imageLoader(teamALogo.context)
          val request = ImageRequestBuilder(teamALogo.context)
          request.data = teamA.getLogo()
          request.target(teamALogo)
          imageLoader.enqueue(request.build())
          binding.teamAName.text = teamA.getName()
          val teamB = match.getTeamB()
          val teamBLogo = binding.teamBLogo
          val imageLoaderB = ImageLoaders.imageLoader(teamBLogo.context)
          val requestB = ImageRequestBuilder(teamBLogo.context)
          requestB.data = teamB.getLogo()
          requestB.target(teamBLogo)
          imageLoaderB.enqueue(requestB.build())
          binding.teamBName.text = teamB.getName()
          // The date is converted from yyyy-MM-dd to dd MMM yyyy and upper-cased with Locale.ROOT,
          // then joined with the time and time zone by single spaces. If convert returns null, the
          // !! throws NullPointerException.
          binding.dateTime.text = String.format("%s %s %s", DateFormatUtil.convert(match.getDate(), "yyyy-MM-dd", "dd MMM yyyy")!!.uppercase(Locale.ROOT), match.getTime(), match.getTimezone())
          binding.venue.text = match.getVenue().getName()
          val competitionType = match.getCompetitionType()
          binding.competition.text = competitionType.shortName
          // The competition colour string must parse with Color.parseColor, which throws
          // IllegalArgumentException for a value it cannot read.
          TextHelper.applyColor(binding.competition, Color.parseColor(competitionType.colorCode))
          // Scores are hidden while the match has status 1
          val shouldMask = match.getStatus().id == 1
          val scoreA = match.getScoreA()
          val scoreB = match.getScoreB()
          // The higher score gets the other colour resource and the lower one black. Example: 3 to
          // 1 colours A only, and 2 to 2 leaves both black because neither comparison holds.
          val scoreAColor = if (scoreA > scoreB) 2131099734 else android.R.color.black
          val scoreBColor = if (scoreB > scoreA) 2131099734 else android.R.color.black

          binding.scoreA.apply {
            visibility = if (shouldMask) View.GONE else View.VISIBLE
            text = formatScore(scoreA)
            setTextColor(ColorResolver.getColor(binding.rootLayout.context, scoreAColor))
          }
          binding.scoreB.apply {
            visibility = if (shouldMask) View.GONE else View.VISIBLE
            text = formatScore(scoreB)
            setTextColor(ColorResolver.getColor(binding.rootLayout.context, scoreBColor))
          }
          val streamingStatus = match.getStreamingStatus()
          // The streaming icon shows only for status ids 2 and 3. Every other id hides it.
          binding.streamingIcon.visibility = if (2 == streamingStatus.id || 3 == streamingStatus.id) View.VISIBLE else View.GONE
          binding.label.apply {
              // A blank label still sets its text but stays hidden. A null label makes the
              // comparison false, so it is hidden too.
              visibility = if (match.getLabel()?.isNotBlank() == true) View.VISIBLE else View.GONE
              text = match.getLabel()
          }
          binding.ticketButton.apply {
              // With no ticket, the button is hidden. The safe call then gives null, and null ==
              // true leaves the button disabled as well.
              visibility = if (match.getTicket() == null) View.GONE else View.VISIBLE
              isEnabled = match.getTicket()?.isAvailable == true
              // The trailing integer is the third argument to CallbackClickListener. The row click
              // below passes a different one.
              setOnClickListener(CallbackClickListener(onBuyTicketClick, match, 0))
          }
          binding.ticketRemark.apply {
              visibility = if (match.getTicket() == null) View.GONE else View.VISIBLE
              // The remark is parsed as HTML. A null ticket or remark leaves the text null.
              text = match.getTicket()?.remark?.let(TextHelper::fromHtml)
          }
          binding.rootLayout.setOnClickListener(CallbackClickListener(onItemClick, match, 1))
        }

        8 -> run {
          val news = item as News
          val binding = holder.binding as NewsItemBinding
          val activity = target as SchoolNewsFragment
          val onItemClick = activity::onItemClick
          val image = binding.imageView
          val imageLoader = ImageLoaders.imageLoader(image.context)
          val request = ImageRequestBuilder(image.context)
          request.data = news.getImagePath()
          request.target(image)
          imageLoader.enqueue(request.build())
          binding.titleView.text = news.getTitle()
          binding.dateView.text = formatDate(news.getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy")
          // Tag views are rebuilt on each bind, so the old ones are removed first, or a recycled
          // row would keep the previous article's tags.
          binding.tagsLayout.removeAllViews()

          for (tag in news.getTags()) {
            val tagView = LayoutInflater.from(binding.root.context).inflate(2131558705, binding.tagsLayout, false)
            tagView.findViewById<TextView>(2131363010).text = tag.name
            binding.tagsLayout.addView(tagView)
          }

          // The click passes the news item to the fragment's onItemClick through the method
          // reference taken above.
          binding.root.setOnClickListener(DispatchClickListener(12, onItemClick, news))
        }

        9 -> run {
          val content = item as IdHolder
          val binding = holder.binding
          if (content is Vote) {
            val voteBinding = binding as? VoteBinding
            if (voteBinding != null) {
              val fragment = target as SchoolVotesFragment
              val logo = voteBinding.logo
              val imageLoader = ImageLoaders.imageLoader(logo.context)
              val request = ImageRequestBuilder(logo.context)
              request.data = content.logo
              request.target(logo)
              imageLoader.enqueue(request.build())
              voteBinding.title.text = content.title
              // Rank is nullable, and every use below must handle null.
              val rank = content.rank
              voteBinding.medalRank.text = rank?.let(TextHelper::formatNumber)
              // The medal and the plain rank text exclude each other. Rank 2 shows the medal and
              // hides the text. Rank 7 hides the medal and shows the formatted 7. A null rank
              // hides the medal and shows a dash.
              voteBinding.medal.visibility = if (rank != null && rank <= 3) View.VISIBLE else View.GONE
              voteBinding.rankText.apply {
                visibility = if (rank != null && rank <= 3) View.GONE else View.VISIBLE
                text = rank?.let(TextHelper::formatNumber) ?: "-"
              }
              val status = content.status
              voteBinding.statusText.apply {
                text = status.label
                // The status colour string goes through Color.parseColor and must be in a form it
                // accepts, or the bind throws.
                setTextColor(Color.parseColor(status.color))
              }
              voteBinding.linkButton.apply {
                // The link button is hidden when the vote has no url. Its listener is still
                // attached, and it receives the vote and the button itself.
                visibility = if (content.url == null) View.GONE else View.VISIBLE
                setOnClickListener(ClickActionListener(19, content, this))
              }
              voteBinding.rootLayout.setOnClickListener(ClickActionListener(20, fragment, content))
            }
          } else if (content is Header) {
            val textItemBinding = binding as? TextItemBinding
            if (textItemBinding != null) textItemBinding.action.text = content.label
          } else {
            // Like kind 6, an item that is neither Vote nor Header ends the bind with an
            // exception.
            throw IllegalStateException("Content type $content not supported")
          }
        }

        else -> run {
          // The cast here is not checked, so reaching this branch with any other kind value and a
          // non-breakdown item throws ClassCastException.
          val breakdown = item as BoxScore.AiSummary.Breakdown
          val binding = holder.binding as BreakdownItemBinding
          val fragment = target as BreakdownsFragment
          binding.title.text = breakdown.getTitle()
          binding.description.apply {
            visibility = if (breakdown.getDescription() == null) View.GONE else View.VISIBLE
            text = breakdown.getDescription()?.let(TextHelper::fromHtml)
          }
          val usersContainer = binding.users
          // The container is shown only for a non-null, non-empty user list. For null, the old
          // children are left in place but stay hidden, because the clearing below runs only for a
          // non-null list.
          usersContainer.visibility = if (breakdown.getUsers().isNullOrEmpty()) View.GONE else View.VISIBLE
          val users = breakdown.getUsers()
          if (users != null) {
            usersContainer.removeAllViews()

            for ((index, player) in users.withIndex()) {
              // Only the last user hides its divider. For three users, the indices are 0, 1 and 2,
              // lastIndex is 2, and so only the third row has no divider.
              val isLastItem = index == users.lastIndex
              // Rows are inflated with the fragment's layoutInflater, so target must be a fragment
              // whose view already exists when this runs.
              val view = fragment.layoutInflater.inflate(2131558835, usersContainer, false)
              // Tracks which child view was missing when the layout does not match
              var missingId = 2131361926
              // The nested checks look up five child views in a fixed order. Each else branch
              // records the id of the view that was absent. If the first lookup fails, missingId
              // keeps its initial value.
              if (ViewFinder.findChildViewById(view, 2131361926) as CardView? != null) {
                val avatarView = ViewFinder.findChildViewById(view, 2131362407) as AppCompatImageView?
                if (avatarView != null) {
                  val divider = ViewFinder.findChildViewById(view, 2131362467)
                  if (divider != null) {
                    val descriptionView = ViewFinder.findChildViewById(view, 2131363301) as TextView?
                    if (descriptionView != null) {
                      val nameView = ViewFinder.findChildViewById(view, 2131363321) as TextView?
                      if (nameView != null) {
                        val playerLayout = view as ConstraintLayout
                        val imageLoader = ImageLoaders.imageLoader(avatarView.context)
                        val request = ImageRequestBuilder(avatarView.context)
                        request.data = player.getAvatar()
                        request.target(avatarView)
                        request.placeholder(2131231493)
                        request.error(2131231493)
                        // The fallback is set as well, so a null avatar also shows the same
                        // drawable as the placeholder and error image.
                        request.fallback(2131231493)
                        imageLoader.enqueue(request.build())
                        nameView.text = player.getName()
                        descriptionView.text = TextHelper.fromHtml(player.getDescription())
                        divider.visibility = if (isLastItem) View.GONE else View.VISIBLE
                        playerLayout.setOnClickListener(DispatchClickListener(7, fragment, player))
                        usersContainer.addView(playerLayout)
                        // Reaching continue means every view was found and the row was added, so
                        // the throw below is skipped for this user.
                        continue
                      }
                      missingId = 2131363321
                    } else {
                      missingId = 2131363301
                    }
                  } else {
                    missingId = 2131362467
                  }
                } else {
                  missingId = 2131362407
                }
              }
              // Any absent child view ends the whole bind. Users added before it stay in the
              // container, and the empty message below is not updated.
              throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
          }
          // The empty message is independent of the user list. It shows whenever the breakdown
          // carries one, even alongside users, and its text is parsed as HTML.
          binding.emptyMessageContainer.visibility = if (breakdown.getEmptyMessage() != null) View.VISIBLE else View.GONE
          binding.emptyMessage.text = breakdown.getEmptyMessage()?.let(TextHelper::fromHtml)
        }
      }
  }
}
