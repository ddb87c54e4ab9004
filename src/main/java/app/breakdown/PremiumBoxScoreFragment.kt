/*
 * Renders one team's box score breakdown for a single BreakdownType as rows in binding.container.
 * newInstance stores the type as a Serializable and the team as a wrapped Parcelable, onCreate
 * checks both keys exist, and onViewCreated reads them back and rebuilds the rows. MINUTES lists
 * players and then officials as plain rows built by createPlayerRow, while PLAYED and every other
 * supported type sort team.playerStatistics, inflate an AlbumItemBinding per player and post a
 * PlayerProgressRunnable to draw each bar against a reference value, stepping through accentColors
 * as sorted values change. Tapping any row calls openPlayerStatistics, which sends a UserLink
 * command for that user.
 */
package app.breakdown

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

import app.deeplink2.UserLink
import app.util.viewBinding
import app.deeplink.BasePlayerController.Companion.sendCommand as command
import app.parcel.unwrap
import app.parcel.wrap
import app.sort.StatComparator
import app.stat.PlayerProgressRunnable
import app.ui.binding3.AlbumItemBinding
import coil.load
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.LinearProgressIndicator

import dbl.play.R
import dbl.play.databinding.FragmentMatchBoxScorePremiumBinding
import dbl.play.model.UserLegacy
import dbl.play.model.team.Team
import dbl.play.model.team.TeamMember
import dbl.play.model.team.TeamMemberStatistic
import dbl.play.model.team.TeamScoreSummary

/**
 * Passing the layout to the Fragment constructor lets the default onCreateView inflate it; the
 * delegate below then binds that view with FragmentMatchBoxScorePremiumBinding::bind.
 */
class PremiumBoxScoreFragment : Fragment(R.layout.f_match_box_score_premium) {

    private val binding by viewBinding(FragmentMatchBoxScorePremiumBinding::bind)
    /**
     * Four hex colors indexed 0 to 3 and then back to 0; the chosen string is handed to
     * PlayerProgressRunnable for each row.
     */
    val accentColors = listOf("#F49C39", "#B03D7C", "#E23631", "#00CA61")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails fast with IllegalArgumentException before any view is built if either key is
        // absent; requireArguments itself throws when no arguments were set at all.
        listOf(
            requireArguments().containsKey(TEAM),
            requireArguments().containsKey(STATISTICS_TYPE)
        ).forEach { containsArgument ->
            require(containsArgument) {
                "An argument required to instantiate ${PremiumBoxScoreFragment::class.java.simpleName}" +
                        " is missing"
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCreate only checked that the key exists; the cast still throws if the stored value is
        // not a BreakdownType.
        val statisticsType = requireArguments().getSerializable(STATISTICS_TYPE) as BreakdownType
        // unwrap reverses the wrap done in newInstance; the !! throws if it yields null.
        val team = requireArguments().getParcelable<Parcelable>(TEAM).unwrap<Team>()!!

        binding.apply {
            // Clears any existing children so the container holds only the rows built below.
            binding.container.removeAllViews()
            when (statisticsType) {
                // Rows keep list order with no sorting, colors or progress bars; each official is
                // itself passed as the TeamMember for its row.
                BreakdownType.MINUTES -> {
                    team.playerStatistics.forEach { statistic ->
                        val user = statistic.user
                        val member = statistic.member
                        binding.container.addView(createPlayerRow(user, member))
                    }
                    team.officials.forEach { official ->
                        val user = official.user
                        binding.container.addView(createPlayerRow(user, official))
                    }
                    divider.visibility = View.GONE
                }
                BreakdownType.PLAYED -> {
                    divider.visibility = View.GONE
                    // Sorts the team's list in place, largest first, so the first entry holds the
                    // maximum; for example 1800, 2400, 600 seconds become 2400, 1800, 600 with a
                    // maximum of 2400.
                    team.playerStatistics.sortWith(compareByDescending { it.minutesInSeconds })
                    // With no players both values are 0 and the loop below adds no rows.
                    val maxMinutesInSeconds = team.playerStatistics.firstOrNull()?.minutesInSeconds ?: 0
                    // Starting from the first value keeps the first row on accent index 0.
                    var previousMinutesInSeconds = if (team.playerStatistics.isNotEmpty())
                        team.playerStatistics.first().minutesInSeconds else 0
                    var index = 0
                    team.playerStatistics.forEach { statistic ->
                        val minutesInSeconds = statistic.minutesInSeconds
                        // Move to the next accent color whenever the value changes
                        if (previousMinutesInSeconds != minutesInSeconds) {
                            // Wraps after the last color; values of 2400, 2400, 1800, 1200, 900
                            // and 600 seconds get indices 0, 0, 1, 2, 3 and 0.
                            index = if (index == accentColors.lastIndex) 0 else index + 1
                            previousMinutesInSeconds = minutesInSeconds
                        }
                        val progressColor = accentColors[index]
                        val member = statistic.member
                        val user = statistic.user
                        val statisticContainerBinding =
                            AlbumItemBinding.inflate(LayoutInflater.from(requireContext()))
                        (statisticContainerBinding.photoImage as ShapeableImageView).load(member.formalPhoto) {
                            // The same drawable resource is used while loading, when loading fails
                            // and when formalPhoto is null.
                            placeholder(2131231324)
                            error(2131231324)
                            fallback(2131231324)
                        }
                        statisticContainerBinding.jerseyNumberText.text = member.jerseyNumber
                        statisticContainerBinding.nameText.text = user.name
                        // The text shows the minutes string as given, while the bar length comes
                        // from minutesInSeconds.
                        statisticContainerBinding.valueText.text = statistic.minutes
                        // Each bar is measured against maxMinutesInSeconds, so the longest-playing
                        // player forms the full scale; post queues the runnable on the view's
                        // message queue instead of running it inside this loop.
                        val progressAnimator = PlayerProgressRunnable(
                            statisticContainerBinding,
                            progressColor,
                            maxMinutesInSeconds,
                            statistic.minutesInSeconds
                        )
                        (statisticContainerBinding.progressIndicator as LinearProgressIndicator).post(progressAnimator)
                        // Throws ClassCastException if the item layout's root is not a
                        // ConstraintLayout.
                        val player = statisticContainerBinding.rootView as ConstraintLayout
                        player.setOnClickListener { openPlayerStatistics(user) }
                        container.addView(player)
                    }
                }
                else -> {
                    // Every type except MINUTES and PLAYED lands here; the divider is shown and
                    // the nested when sets the team total, or throws IllegalArgumentException for
                    // any type it does not list.
                    divider.visibility = View.VISIBLE
                    when (statisticsType) {
                        // Count types show the team total as a plain number, for example points of
                        // 84 give "84".
                        BreakdownType.POINTS, BreakdownType.ASSISTS, BreakdownType.REBOUNDS,
                        BreakdownType.STEALS, BreakdownType.BLOCKS, BreakdownType.TURNOVERS,
                        BreakdownType.OFFENSIVE_REBOUNDS, BreakdownType.DEFENSIVE_REBOUNDS,
                        BreakdownType.FOULS ->
                            summaryValue.text = team.summary.getTeamStatValue(statisticsType).toString()
                        // Shows made over attempted for the team, for example 31 made from 68
                        // attempts gives "31/68"; %d accepts only integral Number values.
                        BreakdownType.FIELD_GOALS ->
                            summaryValue.text = String.format(
                                "%d/%d",
                                team.summary.getTeamStatValue(statisticsType),
                                team.summary.goalAttempts
                            )
                        BreakdownType.THREE_POINTS ->
                            summaryValue.text = String.format(
                                "%d/%d",
                                team.summary.getTeamStatValue(statisticsType),
                                team.summary.threePointsAttempts
                            )
                        BreakdownType.FREE_THROWS ->
                            summaryValue.text = String.format(
                                "%d/%d",
                                team.summary.getTeamStatValue(statisticsType),
                                team.summary.freeThrowAttempts
                            )
                        // Percentage types set no summary text and hide the divider again,
                        // overriding the VISIBLE set above.
                        BreakdownType.EFFECTIVE_FIELD_GOAL, BreakdownType.TRUE_SHOOT ->
                            divider.visibility = View.GONE
                        else -> throw IllegalArgumentException("Type $statisticsType not supported")
                    }
                    // Row order comes from StatComparator for this type; the first entry after
                    // sorting supplies the reference value for every bar.
                    team.playerStatistics.sortWith(StatComparator(this@PremiumBoxScoreFragment, statisticsType))
                    // Holds the first sorted value for the whole loop and goes to
                    // PlayerProgressRunnable in the same position as maxMinutesInSeconds above.
                    var previousStatValue: Number =
                        team.playerStatistics.firstOrNull()?.getMemberStatValue(statisticsType) ?: 0
                    // Starts as the first sorted value, then follows the value at the most recent
                    // color change; comparing against it is what advances the color index.
                    var maxStatValue: Number = if (team.playerStatistics.isNotEmpty())
                        team.playerStatistics.first().getMemberStatValue(statisticsType) else 0
                    var index = 0
                    team.playerStatistics.forEach { statistic ->
                        val statValue = statistic.getMemberStatValue(statisticsType)
                        // Move to the next accent color whenever the value changes
                        if (maxStatValue != statValue) {
                            // The prefix increment and the assignment both give index + 1, so a
                            // value change moves one color forward, wrapping from 3 to 0.
                            index = if (index == accentColors.lastIndex) 0 else ++index
                            maxStatValue = statValue
                        }
                        val progressColor = accentColors[index]
                        val member = statistic.member
                        val user = statistic.user
                        val statisticContainerBinding =
                            AlbumItemBinding.inflate(LayoutInflater.from(requireContext()))
                        (statisticContainerBinding.photoImage as ShapeableImageView).load(member.formalPhoto) {
                            placeholder(2131231324)
                            error(2131231324)
                            fallback(2131231324)
                        }
                        statisticContainerBinding.jerseyNumberText.text = member.jerseyNumber
                        statisticContainerBinding.nameText.text = user.name
                        // Percentages get a trailing "%", for example 58.3 gives "58.3%"; shooting
                        // types show made over attempted, such as 7 and 12 giving "7/12"; every
                        // other type shows the value formatted with %d.
                        statisticContainerBinding.valueText.text = when (statisticsType) {
                            BreakdownType.MINUTES, BreakdownType.PLAYED -> null
                            BreakdownType.TRUE_SHOOT, BreakdownType.EFFECTIVE_FIELD_GOAL -> {
                                "${statistic.getMemberStatValue(statisticsType)}%"
                            }
                            BreakdownType.FIELD_GOALS -> String.format(
                                "%d/%d",
                                statistic.getMemberStatValue(statisticsType),
                                statistic.goalAttempts
                            )
                            BreakdownType.FREE_THROWS -> String.format(
                                "%d/%d",
                                statistic.getMemberStatValue(statisticsType),
                                statistic.freeThrowAttempts
                            )
                            BreakdownType.THREE_POINTS -> String.format(
                                "%d/%d",
                                statistic.getMemberStatValue(statisticsType),
                                statistic.threePointsAttempts
                            )
                            else -> {
                                String.format("%d", statistic.getMemberStatValue(statisticsType))
                            }
                        }
                        // Passes the row's color, the first sorted value and this player's value,
                        // so each bar is drawn against the top entry's value.
                        val progressAnimator = PlayerProgressRunnable(
                            statisticContainerBinding,
                            progressColor,
                            previousStatValue,
                            statValue
                        )
                        (statisticContainerBinding.progressIndicator as LinearProgressIndicator).post(progressAnimator)
                        val player = statisticContainerBinding.rootView as ConstraintLayout
                        player.setOnClickListener { openPlayerStatistics(user) }
                        container.addView(player)
                    }
                }
            }
        }
    }

    /**
     * Builds one plain row from the player row layout, looking up each child in turn and binding
     * photo, jersey number, name and position, with a click that opens the user's statistics. If
     * any lookup returns null, it throws NullPointerException naming the first missing view.
     */
    fun createPlayerRow(
        user: UserLegacy,
        member: TeamMember,
    ): ConstraintLayout {
        val inflater = LayoutInflater.from(requireContext())
        // Player row layout; every child view must be present, as in a generated view binding
        val view = inflater.inflate(2131558658, null, false)
        // missingId is set before each lookup, so when a lookup fails it still holds the ID just
        // searched and the exception below can name that view.
        var missingId = 2131362348
        if (ViewBindings.findChildViewById<Guideline>(view, 2131362348) != null) {
            missingId = 2131362407
            val photo = ViewBindings.findChildViewById<ShapeableImageView>(view, 2131362407)
            if (photo != null) {
                missingId = 2131363314
                val jerseyNumberText = ViewBindings.findChildViewById<TextView>(view, 2131363314)
                if (jerseyNumberText != null) {
                    missingId = 2131363321
                    val nameText = ViewBindings.findChildViewById<TextView>(view, 2131363321)
                    if (nameText != null) {
                        missingId = 2131363357
                        val positionText = ViewBindings.findChildViewById<TextView>(view, 2131363357)
                        if (positionText != null) {
                            val player = view as ConstraintLayout
                            photo.load(member.formalPhoto) {
                                placeholder(2131231324)
                                error(2131231324)
                                fallback(2131231324)
                            }
                            // A null jerseyNumber leaves whatever text the layout already has.
                            member.jerseyNumber?.let { jerseyNumber -> jerseyNumberText.text = jerseyNumber }
                            nameText.text = user.name
                            // Uses the position name, falls back to the role name, and sets null
                            // text when both are null.
                            positionText.text = member.position?.name ?: member.role?.name
                            player.setOnClickListener { openPlayerStatistics(user) }
                            return player
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above failed; the resource name makes the message name the
        // missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Does nothing when the fragment has no context; otherwise sends a UserLink with the user's ID
     * as a Long and the source "Match Statistics" through the aliased sendCommand.
     */
    fun openPlayerStatistics(user: UserLegacy) {
        context?.let { ctx ->
            command(
                UserLink(
                    ctx,
                    user.id.toLong(),
                    source = "Match Statistics"
                )
            )
        }
    }

    companion object {

        private const val STATISTICS_TYPE = "statistics_type"
        private const val TEAM = "team"

        /**
         * Maps a type to the matching team total; FOULS reads fouls, and MINUTES, PLAYED or any
         * unlisted type throws IllegalArgumentException.
         */
        private fun TeamScoreSummary.getTeamStatValue(statisticsType: BreakdownType): Number {
            return when (statisticsType) {
                BreakdownType.POINTS -> points
                BreakdownType.ASSISTS -> assists
                BreakdownType.REBOUNDS -> totalRebounds
                BreakdownType.FIELD_GOALS -> goalMade
                BreakdownType.THREE_POINTS -> threePointsMade
                BreakdownType.FREE_THROWS -> freeThrowMade
                BreakdownType.STEALS -> steals
                BreakdownType.BLOCKS -> blocks
                BreakdownType.TURNOVERS -> turnOvers
                BreakdownType.OFFENSIVE_REBOUNDS -> offensiveRebounds
                BreakdownType.DEFENSIVE_REBOUNDS -> defensiveRebounds
                BreakdownType.FOULS -> fouls
                BreakdownType.TRUE_SHOOT -> trueShootingPercentage
                BreakdownType.EFFECTIVE_FIELD_GOAL -> effectiveFieldGoalPercentage
                else -> throw IllegalArgumentException("Type $statisticsType not supported")
            }
        }

        /**
         * Maps a type to the matching value for one player; unlike the team version, FOULS reads
         * personalFouls, and unlisted types also throw IllegalArgumentException.
         */
        internal fun TeamMemberStatistic.getMemberStatValue(statisticsType: BreakdownType): Number {
            return when (statisticsType) {
                BreakdownType.POINTS -> points
                BreakdownType.ASSISTS -> assists
                BreakdownType.REBOUNDS -> totalRebounds
                BreakdownType.FIELD_GOALS -> goalMade
                BreakdownType.THREE_POINTS -> threePointsMade
                BreakdownType.FREE_THROWS -> freeThrowMade
                BreakdownType.STEALS -> steals
                BreakdownType.BLOCKS -> blocks
                BreakdownType.TURNOVERS -> turnOvers
                BreakdownType.OFFENSIVE_REBOUNDS -> offensiveRebounds
                BreakdownType.DEFENSIVE_REBOUNDS -> defensiveRebounds
                BreakdownType.FOULS -> personalFouls
                BreakdownType.TRUE_SHOOT -> trueShootingPercentage
                BreakdownType.EFFECTIVE_FIELD_GOAL -> effectiveFieldGoalPercentage
                else -> throw IllegalArgumentException("Type $statisticsType not supported")
            }
        }

        /**
         * Writes exactly the two keys that onCreate checks and onViewCreated reads; the team is
         * wrapped so it can go into the Bundle as a Parcelable.
         */
        fun newInstance(
            statisticsType: BreakdownType,
            team: Team,
        ): PremiumBoxScoreFragment {
            return PremiumBoxScoreFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(STATISTICS_TYPE, statisticsType)
                    putParcelable(TEAM, team.wrap())
                }
            }
        }
    }
}
