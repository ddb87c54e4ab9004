/*
 * Binds one list of model objects to RecyclerView rows, choosing the row kind from variant:
 * videos, quest badges, missions, two styles of match rows, selectable event labels, or news
 * cards. A constructor fixes variant and seeds layoutMode. getItemViewType turns layoutMode, and
 * for news the position, into a view type. onCreateViewHolder inflates the layout for that type
 * and wires the holder's views and listener. onBindViewHolder then casts the item at the position
 * to the model type the variant expects and fills the holder. Clicks go back through the listener
 * passed to the constructor.
 */
package app.listing;

import dbl.play.R;

import E2.g_2;

import app.achievements.ui.BadgeViewHolder;
import app.binding.ClickHandler;
import app.delegate.MissionViewHolder;
import app.dispatch3.DateFormatUtil;
import app.list2.TextItemViewHolder;
import app.matchlist.MatchClickListener;
import app.news.ui.FeaturedNewsViewHolder;
import app.news.ui.NewsViewHolder;
import app.quest.missions.MissionDetailViewHolder;
import app.ui.list.ItemActionListener;
import app.ui.list.ItemAdapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dbl.play.R;
import dbl.play.model.match.CompetitionType;
import dbl.play.model.match.Event;
import dbl.play.model.match.Match;
import dbl.play.model.match.MatchStreamingStatus;
import dbl.play.model.news.News;
import dbl.play.model.quest.Mission;
import dbl.play.model.quest.MissionSubmissionStatus;
import dbl.play.model.quest.QuestBadge;
import dbl.play.model.team.Team;
import dbl.play.model.video.LocalVideo;

import app.matchcard.MatchViewHolder;

import text.BracketFormatter;
import colors.ColorResolver;
import app.views.CoroutineLauncher;
import app.tasks.DelayedHighlight;
import app.inflater.ViewInflater;
import text.MessageBuilder;
import o2.j;
import app.format.FormatsKt;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The item list and the listener live in ItemAdapter and are read here as items and listener;
 * every branch below assumes that all items match the model type its variant expects.
 */
public final class ContentAdapter extends ItemAdapter {

    /* Kind of items bound: 0 videos, 1 badges, 2 missions, 3 and 4 matches, 5 events, otherwise news. */
    public final int variant;
    /* View type for most kinds; for events it holds the selected position. */
    public int layoutMode;

    /**
     * Seeds layoutMode with 1, so an events adapter built here starts with position 1 selected,
     * and a news adapter built here uses the mixed layout.
     */
    public ContentAdapter(List<?> list, ItemActionListener itemActionListener, int viewType) {
        super(list, itemActionListener);
        this.variant = viewType;
        layoutMode = 1;
    }

    @Override
    public long getItemId(int i) {
        switch (this.variant) {
            case 1:
                return ((QuestBadge) this.items.get(i)).getId();
            case 2:
                return ((Mission) this.items.get(i)).getId();
            default:
                return super.getItemId(i);
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
                return layoutMode;
            case 6:
                int mode = layoutMode;
                if (mode != 1) {
                    return mode;
                }
                // Every fifth news item uses the large layout
                return i % 5 == 0 ? 4 : 3;
            default:
                return super.getItemViewType(i);
        }
    }

    /**
     * News adapter: i becomes the view type; 1 mixes featured and plain cards, 2 uses the
     * list-style featured card, 3 uses plain cards, and any other value uses featured cards for
     * all rows.
     */
    public ContentAdapter(int i, List list, ItemActionListener itemActionListener) {
        super(list, itemActionListener);
        this.variant = 6;
        this.layoutMode = i;
    }

    /**
     * Badge adapter with layoutMode 2, so onCreateViewHolder picks the regular horizontal badge
     * layout rather than the big one.
     */
    public ContentAdapter(List<?> list, ItemActionListener itemActionListener) {
        super(list, itemActionListener);
        this.variant = 1;
        this.layoutMode = 2;
    }

    /**
     * Mission adapter: i equal to 2 gives compact MissionViewHolder rows; any other value gives
     * MissionDetailViewHolder rows.
     */
    public ContentAdapter(List<?> list, int i, ItemActionListener itemActionListener) {
        super(list, itemActionListener);
        this.variant = 2;
        this.layoutMode = i;
    }

    /**
     * layoutMode keeps its int default of 0 here: videos get the full layout, match cards show the
     * full date, events start with position 0 selected, and 0 is passed to DelayedHighlight.
     */
    public ContentAdapter(List<?> list, ItemActionListener itemActionListener, int viewType, boolean b) {
        super(list, itemActionListener);
        this.variant = viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int drawableRes;
        int textColorRes;
        int backgroundColorRes;
        // Starts true and only the match case may clear it; it is the only local here with a
        // starting value.
        boolean teamBLeads = true;
        switch (this.variant) {
            case 0:
                LocalVideo localVideo = (LocalVideo) this.items.get(i);
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                ImageView imageView = videoViewHolder.thumbnail;
                CoroutineLauncher.setAspectRatio(imageView, 1.778f);
                TextView categoryView = videoViewHolder.categoryText;
                // These views are tested for null because findViewById returns null when the
                // inflated layout lacks the id, which lets this code serve both video layouts.
                // Visibility 0 is VISIBLE and 8 is GONE.
                if (categoryView != null) {
                    if (localVideo.getCategory() != null) {
                        categoryView.setVisibility(0);
                        categoryView.setText(localVideo.getCategory().getName());
                    } else {
                        categoryView.setVisibility(8);
                    }
                }
                String title = localVideo.getTitle();
                videoViewHolder.titleText.setText(title);
                // The request options use the placeholder colour, and the thumbnail URL is loaded
                // into the image view through Glide.
                g_2 thumbnailOptions = (g_2) ((g_2) ((g_2) new g_2().k(R.color.placeholder)).f(R.color.placeholder)).d(j.d);
                com.bumptech.glide.b_2.f(videoViewHolder.itemView.getContext()).l(localVideo.getThumbnail()).H(com.bumptech.glide.a_2.b()).a(thumbnailOptions).C(imageView);
                TextView likesView = videoViewHolder.likesText;
                if (likesView != null) {
                    likesView.setCompoundDrawablesWithIntrinsicBounds(localVideo.isLiked() ? R.drawable.ic_liked : R.drawable.ic_like, 0, 0, 0);
                    // The plural form follows the like count, so the text reads as the count
                    // followed by that plural, e.g. "3 " plus the form chosen for 3.
                    String quantityString = videoViewHolder.itemView.getResources().getQuantityString(R.plurals.number, localVideo.getTotalLikes());
                    likesView.setText(String.format("%d %s", Integer.valueOf(localVideo.getTotalLikes()), quantityString));
                    // Action codes 0, 1 and 2 mark the likes view, the action view and the whole
                    // row; ItemClickListener passes the holder's position and this video to the
                    // callback.
                    likesView.setOnClickListener(new ItemClickListener(videoViewHolder, localVideo, 0));
                }
                View actionView = videoViewHolder.actionView;
                if (actionView != null) {
                    actionView.setOnClickListener(new ItemClickListener(videoViewHolder, localVideo, 1));
                }
                TextView viewsView = videoViewHolder.viewsText;
                if (viewsView != null) {
                    // DecimalFormat uses the default locale's grouping, so 12345 views shows as
                    // "12,345 views" in an English locale.
                    viewsView.setText(new DecimalFormat().format((double) localVideo.getTotalViews()) + " views");
                }
                TextView dateView = videoViewHolder.dateText;
                if (dateView != null) {
                    dateView.setText(DateFormatUtil.formatDate(localVideo.getPublishedAt(), "yyyy-MM-dd"));
                }
                videoViewHolder.itemView.setOnClickListener(new ItemClickListener(videoViewHolder, localVideo, 2));
                return;
            case 1:
                QuestBadge questBadge = (QuestBadge) this.items.get(i);
                BadgeViewHolder badgeViewHolder = (BadgeViewHolder) holder;
                // Badge images are loaded square at a fifth of the width
                // CoroutineLauncher.screenWidth returns, e.g. 1080 gives 216 by 216.
                int screenWidth = CoroutineLauncher.screenWidth(badgeViewHolder.itemView.getContext()) / 5;
                g_2 badgeOptions = (g_2) ((g_2) new g_2().j(screenWidth, screenWidth)).d(j.b);
                ImageView badgeImage = badgeViewHolder.imageView;
                com.bumptech.glide.b_2.g(badgeImage).l(questBadge.getImagePath()).a(badgeOptions).C(badgeImage);
                // Unlocked badges get a transparent filter rather than none, so a recycled holder
                // that last showed a locked badge loses the grey tint.
                badgeImage.setColorFilter(ColorResolver.resolve(badgeViewHolder.itemView.getContext(), questBadge.isLocked() ? R.color.disabledBackground : android.R.color.transparent), PorterDuff.Mode.SRC_ATOP);
                TextView badgeNameView = badgeViewHolder.descriptionView;
                if (badgeNameView != null) {
                    badgeNameView.setText(questBadge.getShortName());
                    // The text colour is set on both paths for the same reason: recycled rows must
                    // not keep the previous badge's state.
                    badgeNameView.setTextColor(ColorResolver.resolve(badgeViewHolder.itemView.getContext(), questBadge.isLocked() ? R.color.content_color_secondary : android.R.color.black));
                }
                badgeViewHolder.itemView.setOnClickListener(new ClickHandler(16, badgeViewHolder, questBadge));
                return;
            case 2:
                Mission mission = (Mission) this.items.get(i);
                // The holder class tells the two mission layouts apart, matching
                // onCreateViewHolder, which builds a MissionViewHolder only for view type 2.
                if (holder instanceof MissionViewHolder) {
                    MissionViewHolder missionViewHolder = (MissionViewHolder) holder;
                    ImageView missionIcon = missionViewHolder.iconView;
                    com.bumptech.glide.b_2.g(missionIcon).l(mission.getIcon()).C(missionIcon);
                    missionViewHolder.titleView.setText(mission.getName());
                    String pointsText = String.format("%d Pts", Integer.valueOf(mission.getPoints()));
                    missionViewHolder.subtitleView.setText(pointsText);
                    missionViewHolder.itemView.setOnClickListener(new ClickHandler(23, missionViewHolder, mission));
                    return;
                }
                MissionDetailViewHolder missionDetailViewHolder = (MissionDetailViewHolder) holder;
                ImageView detailIcon = missionDetailViewHolder.iconView;
                com.bumptech.glide.b_2.g(detailIcon).l(mission.getIcon()).C(detailIcon);
                String typeName = mission.getType().getName();
                TextView typeView = missionDetailViewHolder.typeText;
                typeView.setText(typeName);
                // The tag holds the default text colours and background state saved when the
                // holder was created, so missions without custom colours restore the layout's
                // defaults on a recycled view.
                Object[] typeDefaults = (Object[]) typeView.getTag();
                if (mission.getTitleFontColor() != null) {
                    int parseColor = Color.parseColor(mission.getTitleFontColor());
                    typeView.setTextColor(parseColor);
                    missionDetailViewHolder.badgeView.setColorFilter(parseColor, PorterDuff.Mode.SRC_IN);
                } else {
                    typeView.setTextColor((ColorStateList) typeDefaults[0]);
                    missionDetailViewHolder.badgeView.clearColorFilter();
                }
                if (mission.getTitleBgColor() != null) {
                    typeView.setBackgroundColor(Color.parseColor(mission.getTitleBgColor()));
                } else {
                    Drawable.ConstantState typeBgState = (Drawable.ConstantState) typeDefaults[1];
                    // newDrawable gives this view its own drawable from the saved state rather
                    // than sharing one instance across rows.
                    typeView.setBackground(typeBgState != null ? typeBgState.newDrawable() : null);
                }
                missionDetailViewHolder.titleText.setText(mission.getName());
                missionDetailViewHolder.excerptText.setText(mission.getExcerpt());
                String levelName = mission.getLevel().getName();
                TextView levelView = missionDetailViewHolder.levelText;
                levelView.setText(levelName);
                levelView.setTextColor(Color.parseColor(mission.getLevel().getColorCode()));
                int typeId = mission.getType().getId();
                // Type 1 leaves both the primary badge and the action button visible. Type 2 hides
                // both and shows the secondary badge. Type 3 shows the secondary badge and keeps
                // the action button. Other ids act like type 1 until a submission exists.
                boolean isTypeOne = typeId == 1;
                boolean isTypeTwo = mission.getType().getId() == 2;
                boolean isTypeThree = mission.getType().getId() == 3;
                int primaryVisibility = (isTypeTwo || isTypeThree) ? 8 : 0;
                missionDetailViewHolder.primaryBadge.setVisibility(primaryVisibility);
                missionDetailViewHolder.secondaryBadge.setVisibility((isTypeTwo || isTypeThree) ? 0 : 8);
                int actionVisibility = isTypeTwo ? 8 : 0;
                TextView missionActionView = missionDetailViewHolder.actionButton;
                missionActionView.setVisibility(actionVisibility);
                // Both mission dates are parsed with "yyyy-MM-dd HH:mm". Type 2 shows only the
                // start date with its year; the others show start and end as day and month joined
                // by " - ".
                String dateRange = isTypeTwo ? DateFormatUtil.convertDate(mission.getStartDate(), "yyyy-MM-dd HH:mm", "dd MMMM yyyy") : MessageBuilder.join(DateFormatUtil.convertDate(mission.getStartDate(), "yyyy-MM-dd HH:mm", "dd MMMM"), " - ", DateFormatUtil.convertDate(mission.getEndDate(), "yyyy-MM-dd HH:mm", "dd MMMM"));
                TextView missionDateView = missionDetailViewHolder.dateText;
                missionDateView.setText(dateRange);
                String endAt = BracketFormatter.concat("End at ", DateFormatUtil.convertDate(mission.getEndDate(), "yyyy-MM-dd HH:mm", "HH.mm"));
                TextView endView = missionDetailViewHolder.endText;
                endView.setText(endAt);
                endView.setTextColor(ColorResolver.resolve(missionDetailViewHolder.itemView.getContext(), R.color.content_color_secondary));
                // Without a submission, the lock or check icon shows and the status text is
                // hidden; with a submission it is the other way round.
                int statusIconVisibility = mission.getSubmission() == null ? 0 : 8;
                ImageView statusIcon = missionDetailViewHolder.statusIcon;
                statusIcon.setVisibility(statusIconVisibility);
                statusIcon.setImageResource(mission.isLocked() ? R.drawable.ic_lockeds : R.drawable.ic_checkeds);
                int statusVisibility = mission.getSubmission() == null ? 8 : 0;
                TextView statusView = missionDetailViewHolder.statusText;
                statusView.setVisibility(statusVisibility);
                // Default action text: the play_to_complete string formatted with the mission's
                // maximum points. Only a rewarded submission replaces it.
                String actionText = String.format(missionDetailViewHolder.itemView.getContext().getString(R.string.play_to_complete), Integer.valueOf(mission.getMaxPoints()));
                RatingBar ratingBar = missionDetailViewHolder.ratingBar;
                // Hidden on every bind so a recycled row does not keep the stars of a rewarded
                // mission.
                ratingBar.setVisibility(8);
                if (mission.getSubmission() != null) {
                    MissionSubmissionStatus status = mission.getSubmission().getStatus();
                    // Status id 2 counts as rewarded. Type 1 missions keep the action button on
                    // either way; other types show it only when rewarded. The end line switches
                    // from "End at" to the status name and colour.
                    boolean rewarded = 2 == status.getId();
                    if (isTypeOne) {
                        missionActionView.setVisibility(0);
                    } else {
                        missionActionView.setVisibility(rewarded ? 0 : 8);
                    }
                    statusView.setText(status.getName());
                    statusView.setTextColor(Color.parseColor(status.getColor()));
                    statusView.setVisibility(rewarded ? 8 : 0);
                    endView.setText(status.getName());
                    endView.setTextColor(Color.parseColor(status.getColor()));
                    // Rewarded rows show the win icon, white text on the placeholder colour, the
                    // won_pts text with the points earned, and the star rating.
                    if (rewarded) {
                        String wonText = String.format(missionDetailViewHolder.itemView.getContext().getString(R.string.won_pts), Integer.valueOf(mission.getPoints()));
                        ratingBar.setRating(mission.getStars());
                        ratingBar.setVisibility(0);
                        drawableRes = R.drawable.ic_winss;
                        textColorRes = android.R.color.white;
                        actionText = wonText;
                        backgroundColorRes = R.color.placeholder;
                    } else {
                        textColorRes = R.color.content_color_secondary;
                        drawableRes = 0;
                        // Same background resource as the no-submission case below, so only
                        // rewarded rows change the button's look.
                        backgroundColorRes = 2131099690;
                    }
                } else {
                    drawableRes = 0;
                    textColorRes = R.color.content_color_secondary;
                    backgroundColorRes = 2131099690;
                }
                // Every branch above assigns all three resources, so these calls always receive a
                // value. A drawable id of 0 clears the start icon.
                missionActionView.setBackgroundColor(ColorResolver.resolve(missionDetailViewHolder.itemView.getContext(), backgroundColorRes));
                missionActionView.setTextColor(ColorResolver.resolve(missionDetailViewHolder.itemView.getContext(), textColorRes));
                missionActionView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
                missionActionView.setText(actionText);
                missionDetailViewHolder.itemView.setOnClickListener(new ClickHandler(21, missionDetailViewHolder, mission));
                return;
            case 3:
                Match match = (Match) this.items.get(i);
                MatchViewHolder matchViewHolder = (MatchViewHolder) holder;
                // layoutMode is read here and passed to the delayed highlight task.
                int highlightMode = layoutMode;
                matchViewHolder.getClass();
                Team teamA = match.getTeamA();
                Team teamB = match.getTeamB();
                int scoreA = match.getScoreA();
                int scoreB = match.getScoreB();
                String teamAName = teamA.getName();
                TextView teamAView = matchViewHolder.titleView;
                teamAView.setText(teamAName);
                String teamBName = teamB.getName();
                TextView teamBView = matchViewHolder.homeNameView;
                teamBView.setText(teamBName);
                // The views named as the away name and home score hold team A's and team B's
                // scores, while titleView and homeNameView hold the two names.
                matchViewHolder.awayNameView.setText(String.valueOf(scoreA));
                matchViewHolder.homeScoreView.setText(String.valueOf(scoreB));
                // Team A leads when its score is higher or team B's id is 0; team B leads when its
                // score is higher or team A's id is 0. At 2–2 with both ids set, neither leads and
                // both show grey. At 3–1, team A's name turns white and its score takes the accent
                // colour. Both lead when both ids are 0.
                boolean teamALeads = scoreA > scoreB || teamB.getId() == 0;
                if (scoreB <= scoreA && teamA.getId() != 0) {
                    teamBLeads = false;
                }
                int teamAColor = teamALeads ? R.color.white : R.color.content_color_secondary;
                int teamBColor = teamBLeads ? R.color.white : R.color.content_color_secondary;
                int scoreAColor = teamALeads ? R.color.accent_color : R.color.content_color_secondary;
                int scoreBColor = teamBLeads ? R.color.accent_color : R.color.content_color_secondary;
                teamAView.setTextColor(ColorResolver.resolve(matchViewHolder.itemView.getContext(), teamAColor));
                teamBView.setTextColor(ColorResolver.resolve(matchViewHolder.itemView.getContext(), teamBColor));
                matchViewHolder.awayNameView.setTextColor(ColorResolver.resolve(matchViewHolder.itemView.getContext(), scoreAColor));
                matchViewHolder.homeScoreView.setTextColor(ColorResolver.resolve(matchViewHolder.itemView.getContext(), scoreBColor));
                // Reads "venue • day month • time"; the venue part and its separator are dropped
                // when the match has no venue.
                matchViewHolder.awayScoreView.setText((match.getVenue() != null ? match.getVenue().getName() + " \u2022 " : "") + DateFormatUtil.convertDate(match.getDate(), "yyyy-MM-dd", "dd MMM") + " \u2022 " + match.getTime());
                // The task runs 100 ms later on the looper of the thread that binds, which
                // RecyclerView runs on the main thread.
                new Handler().postDelayed(new DelayedHighlight(highlightMode, 6, matchViewHolder), 100L);
                return;
            case 4:
                Match match2 = (Match) this.items.get(i);
                app.matchlist.MatchViewHolder matchCardHolder = (app.matchlist.MatchViewHolder) holder;
                matchCardHolder.getClass();
                Team teamA2 = match2.getTeamA();
                com.bumptech.glide.b_2.g(matchCardHolder.itemView).l(teamA2.getLogo()).C(matchCardHolder.homeLogo);
                matchCardHolder.homeName.setText(teamA2.getName());
                Team teamB2 = match2.getTeamB();
                com.bumptech.glide.b_2.g(matchCardHolder.itemView).l(teamB2.getLogo()).C(matchCardHolder.awayLogo);
                matchCardHolder.awayName.setText(teamB2.getName());
                int cardMode = layoutMode;
                TextView scheduleView = matchCardHolder.venueText;
                // cardMode 1 shows only the time; any other mode shows the upper-cased "dd MMM
                // yyyy" date, then the time and the timezone.
                if (cardMode == 1) {
                    scheduleView.setText(match2.getTime());
                } else {
                    scheduleView.setText(DateFormatUtil.convertDate(match2.getDate(), "yyyy-MM-dd", "dd MMM yyyy").toUpperCase() + " " + match2.getTime() + " " + match2.getTimezone());
                }
                // The venue name goes to the view stored as timeText, and the competition's short
                // name to dateText, coloured by the competition's colour code.
                String venueName = match2.getVenue().getName();
                TextView venueView = matchCardHolder.timeText;
                venueView.setText(venueName);
                CompetitionType competitionType = match2.getCompetitionType();
                String shortName = competitionType.getShortName();
                TextView competitionView = matchCardHolder.dateText;
                competitionView.setText(shortName);
                competitionView.setTextColor(Color.parseColor(competitionType.getColorCode()));
                int statusId = match2.getStatus().getId();
                View scoreBContainer = matchCardHolder.awayScoreContainer;
                View scoreAContainer = matchCardHolder.homeScoreContainer;
                TextView scoreBView = matchCardHolder.awayScore;
                TextView scoreAView = matchCardHolder.homeScore;
                // Status id 1 hides both scores. Otherwise the higher score takes the accent
                // colour and the other dark grey: 3–1 highlights team A, and a draw leaves both
                // grey.
                if (1 == statusId) {
                    scoreAContainer.setVisibility(8);
                    scoreAView.setVisibility(8);
                    scoreBContainer.setVisibility(8);
                    scoreBView.setVisibility(8);
                } else {
                    int scoreA2 = match2.getScoreA();
                    int scoreB2 = match2.getScoreB();
                    scoreAContainer.setVisibility(0);
                    scoreAView.setVisibility(0);
                    scoreBContainer.setVisibility(0);
                    scoreBView.setVisibility(0);
                    scoreAView.setText(FormatsKt.formatScore(scoreA2));
                    scoreBView.setText(FormatsKt.formatScore(scoreB2));
                    int scoreAColor2 = scoreA2 > scoreB2 ? R.color.accent_color : R.color.darker_gray;
                    int scoreBColor2 = scoreB2 > scoreA2 ? R.color.accent_color : R.color.darker_gray;
                    scoreAView.setTextColor(ColorResolver.resolve(matchCardHolder.itemView.getContext(), scoreAColor2));
                    scoreBView.setTextColor(ColorResolver.resolve(matchCardHolder.itemView.getContext(), scoreBColor2));
                }
                MatchStreamingStatus streamingStatus = match2.getStreamingStatus();
                int streamingId = streamingStatus.getId();
                View streamingView = matchCardHolder.statusContainer;
                // The streaming indicator is shown only for streaming status ids 2 and 3.
                if (2 == streamingId || 3 == streamingStatus.getId()) {
                    streamingView.setVisibility(0);
                } else {
                    streamingView.setVisibility(8);
                }
                // TextUtils.isEmpty treats a null label as empty, so no label text is set in that
                // case.
                boolean isEmpty = TextUtils.isEmpty(match2.getLabel());
                TextView labelView = matchCardHolder.statusText;
                if (isEmpty) {
                    labelView.setVisibility(8);
                } else {
                    labelView.setVisibility(0);
                    labelView.setText(match2.getLabel());
                }
                // The ticket row shows only when the match has a ticket. The remark is parsed as
                // HTML, and the button is enabled only while tickets are available. Code 0 marks a
                // ticket-button click and code 1 a click on the whole row.
                int ticketVisibility = match2.getTicket() != null ? 0 : 8;
                matchCardHolder.ticketContainer.setVisibility(ticketVisibility);
                if (match2.getTicket() != null) {
                    Spanned fromHtml = Html.fromHtml(match2.getTicket().getRemark());
                    TextView ticketRemarkView = matchCardHolder.ticketLabel;
                    ticketRemarkView.setText(fromHtml);
                    boolean isAvailable = match2.getTicket().isAvailable();
                    View ticketButton = matchCardHolder.ticketButton;
                    ticketButton.setEnabled(isAvailable);
                    ticketButton.setOnClickListener(new MatchClickListener(matchCardHolder, match2, 0));
                }
                matchCardHolder.itemView.setOnClickListener(new MatchClickListener(matchCardHolder, match2, 1));
                return;
            case 5:
                Event event = (Event) this.items.get(i);
                TextItemViewHolder textItemViewHolder = (TextItemViewHolder) holder;
                textItemViewHolder.getClass();
                textItemViewHolder.label.setText(event.getName());
                // An event label is selected when the adapter's layoutMode equals this holder's
                // binding position, so changing the selection means updating layoutMode and
                // rebinding the affected rows.
                textItemViewHolder.label.setSelected(textItemViewHolder.adapter.layoutMode == textItemViewHolder.getBindingAdapterPosition());
                textItemViewHolder.itemView.setOnClickListener(new app.ui2.ClickHandler(10, textItemViewHolder, event));
                return;
            default:
                News news = (News) this.items.get(i);
                ((NewsViewHolder) holder).bind(news);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.variant) {
            case 0: {
                // View type 1 gives the small video layout; any other value gives the full one.
                View view = ViewInflater.inflate(viewGroup, i == 1 ? R.layout.item_video_small : R.layout.item_video, viewGroup, false);
                VideoViewHolder videoViewHolder = new VideoViewHolder(view);
                videoViewHolder.callback = this.listener;
                videoViewHolder.thumbnail = (ImageView) view.findViewById(2131363452);
                videoViewHolder.categoryText = (TextView) view.findViewById(2131363440);
                videoViewHolder.titleText = (TextView) view.findViewById(2131363454);
                videoViewHolder.viewsText = (TextView) view.findViewById(2131363455);
                videoViewHolder.dateText = (TextView) view.findViewById(2131363442);
                videoViewHolder.actionView = (TextView) view.findViewById(2131363451);
                videoViewHolder.likesText = (TextView) view.findViewById(2131363446);
                return videoViewHolder;
            }
            case 1: {
                View view = ViewInflater.inflate(viewGroup, i == 1 ? R.layout.item_badge_horizontal_big : R.layout.item_badge_horizontal, viewGroup, false);
                BadgeViewHolder badgeViewHolder = new BadgeViewHolder(view);
                badgeViewHolder.listener = this.listener;
                badgeViewHolder.imageView = (ImageView) view.findViewById(2131361935);
                badgeViewHolder.descriptionView = (TextView) view.findViewById(2131361941);
                return badgeViewHolder;
            }
            case 2: {
                ItemActionListener itemActionListener = this.listener;
                RecyclerView.ViewHolder missionHolder;
                // The same type 2 check decides which mission holder class onBindViewHolder later
                // sees.
                if (i == 2) {
                    View view = ViewInflater.inflate(viewGroup, R.layout.item_remain_mission, viewGroup, false);
                    MissionViewHolder missionViewHolder = new MissionViewHolder(view);
                    missionHolder = missionViewHolder;
                    missionViewHolder.listener = itemActionListener;
                    missionViewHolder.iconView = (ImageView) view.findViewById(2131362567);
                    missionViewHolder.titleView = (TextView) view.findViewById(2131362572);
                    missionViewHolder.subtitleView = (TextView) view.findViewById(2131362575);
                } else {
                    View view = ViewInflater.inflate(viewGroup, R.layout.item_home_mission, viewGroup, false);
                    MissionDetailViewHolder missionDetailViewHolder = new MissionDetailViewHolder(view);
                    missionHolder = missionDetailViewHolder;
                    missionDetailViewHolder.listener = itemActionListener;
                    missionDetailViewHolder.badgeView = (ImageView) view.findViewById(2131361906);
                    missionDetailViewHolder.iconView = (ImageView) view.findViewById(2131362567);
                    missionDetailViewHolder.statusIcon = (ImageView) view.findViewById(2131362571);
                    missionDetailViewHolder.typeText = (TextView) view.findViewById(2131362583);
                    Drawable typeBackground = missionDetailViewHolder.typeText.getBackground();
                    // Saves the layout's default text colours and background state, or null when
                    // there is no background, before any bind changes them; the mission bind reads
                    // these back from the tag.
                    missionDetailViewHolder.typeText.setTag(new Object[]{missionDetailViewHolder.typeText.getTextColors(), typeBackground != null ? typeBackground.getConstantState() : null});
                    missionDetailViewHolder.titleText = (TextView) view.findViewById(2131362572);
                    missionDetailViewHolder.excerptText = (TextView) view.findViewById(2131362565);
                    missionDetailViewHolder.levelText = (TextView) view.findViewById(2131362566);
                    missionDetailViewHolder.statusText = (TextView) view.findViewById(2131362578);
                    missionDetailViewHolder.actionButton = (TextView) view.findViewById(2131362573);
                    missionDetailViewHolder.dateText = (TextView) view.findViewById(2131362564);
                    missionDetailViewHolder.endText = (TextView) view.findViewById(2131362562);
                    missionDetailViewHolder.ratingBar = (RatingBar) view.findViewById(2131362576);
                    missionDetailViewHolder.primaryBadge = view.findViewById(2131362568);
                    missionDetailViewHolder.secondaryBadge = view.findViewById(2131362563);
                }
                return missionHolder;
            }
            case 3: {
                // This match holder gets no listener; its rows only take the delayed highlight set
                // in onBindViewHolder.
                View view = ViewInflater.inflate(viewGroup, R.layout.item_match_view, viewGroup, false);
                MatchViewHolder matchViewHolder = new MatchViewHolder(view);
                matchViewHolder.titleView = (TextView) view.findViewById(2131363021);
                matchViewHolder.homeNameView = (TextView) view.findViewById(2131363034);
                matchViewHolder.awayNameView = (TextView) view.findViewById(2131363026);
                matchViewHolder.homeScoreView = (TextView) view.findViewById(2131363039);
                matchViewHolder.awayScoreView = (TextView) view.findViewById(2131362510);
                return matchViewHolder;
            }
            case 4:
                // The match card holder gets the listener through its constructor, and
                // MatchClickListener uses that holder when a card or its ticket button is clicked.
                return new app.matchlist.MatchViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_crd_list, viewGroup, false), this.listener);
            case 5:
                // The holder keeps this adapter so that binding can compare layoutMode with its
                // position.
                return new TextItemViewHolder(this, ViewInflater.inflate(viewGroup, R.layout.item_lable, viewGroup, false));
            default:
                ItemActionListener itemActionListener2 = this.listener;
                // Type 2 gives the list-style featured card (flag 1), type 3 gives the plain
                // NewsViewHolder card, and any other type, including 4 from the mixed layout,
                // gives the featured card with flag 0.
                return i != 2 ? i != 3 ? new FeaturedNewsViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_crd_news_featured, viewGroup, false), itemActionListener2, 0) : new NewsViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_crd_news, viewGroup, false), itemActionListener2) : new FeaturedNewsViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_crd_news_list, viewGroup, false), itemActionListener2, 1);
        }
    }
}
