/*
 * Shows one comic and its chapter list, starting from the comic id in the launching intent.
 * onCreate wires the views and a ChapterReadPresenter whose view points back at this activity,
 * then calls loadComic, which hands a ComicRepository.detail call to the presenter when a
 * connection exists. Pull-to-refresh re-enters loadComic through onRefresh. onItemAction routes
 * taps from the list: a Chapter opens ChapterReadActivity, and a Comic item is dispatched by the
 * tapped view's id to a description dialog, a rating sheet that needs a logged-in session, or the
 * featured chapter.
 */
package dbl.play.ui.comic.detail;

import app.click.ChapterReadPresenter;

import app.dispatch.ComicDetailAdapter;
import app.dispatch.DialogDismissListener;
import app.dispatch.TaskDispatcher;

import app.billing.BillingTaskHandler;
import app.billing.RefreshRunnable;

import app.ui.list.BaseActivity;
import app.ui.list.ItemActionListener;

import rating.BottomSheetDialog;
import rating.RatingChangeListener;
import rating.SheetButtonListener;

import prefs.AuthSessionManager;

import network.NetworkUtils;

import checks.Preconditions;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.e_2;

import com.google.android.gms.internal.play_billing.z_2;

import dbl.play.model.comic.Chapter;
import dbl.play.model.comic.Comic;
import dbl.play.model.comic.ComicFeaturedChapter;
import dbl.play.model.comic.ComicRepository;
import dbl.play.ui.comic.read.ChapterReadActivity;

public class ComicDetailActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, ItemActionListener {

    public static final int DEFAULT_ZERO = 0;

    /**
     * Owns the network calls for this screen; it is created in onCreate and must exist before
     * loadComic runs, since loadComic reaches back into presenter.view.
     */
    public ChapterReadPresenter presenter;

    /**
     * Taken from the "comic_id" extra and passed to every ChapterReadActivity intent built here,
     * so both readers know which comic a chapter belongs to.
     */
    public long comicId;
    /**
     * Read by the rating branch of onItemAction for the user's current rating.
     */
    public Comic comic;

    public ComicDetailAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView chapterList;
    public ImageView coverImage;

    // -----------------------------------------------------------------------------------------------
    // # Lifecycle Methods
    // -----------------------------------------------------------------------------------------------

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558432);

        // Requires the comic id extra
        boolean hasExtra = getIntent().hasExtra("comic_id");
        // The presence check comes before the id is read, because getLongExtra would otherwise
        // quietly yield 0 for a missing extra.
        Preconditions.check(this.getClass().getSimpleName() + " must be accessed from instance method", hasExtra);

        comicId = this.getIntent().getLongExtra("comic_id", 0L);

        Toolbar toolbar = (Toolbar) this.findViewById(2131363251);
        setupToolbar(toolbar, 2131952093);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        refreshLayout = (SwipeRefreshLayout) this.findViewById(2131362787);

        coverImage = (ImageView) this.findViewById(2131361930);

        chapterList = (RecyclerView) this.findViewById(2131362471);

        // Setup refresh layout
        refreshLayout.setColorSchemeResources(2131099730);
        // Registering this activity routes swipe gestures to onRefresh, which simply reloads
        // through loadComic.
        refreshLayout.setOnRefreshListener(this);

        // Setup list
        // Use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        chapterList.setLayoutManager(layoutManager);

        presenter = new ChapterReadPresenter();
        // The presenter's view must be this activity: loadComic casts presenter.view back to
        // ComicDetailActivity, and a different view would throw ClassCastException there.
        presenter.view = this;
        // Also handed to BaseActivity through basePresenter, so the base class can reach the same
        // presenter instance.
        basePresenter = presenter;

        // Load data
        loadComic();
    }

    /**
     * Offline, no request is made and the indicator is switched off; online, the indicator starts
     * and the detail call is registered with the presenter, so the result comes back through the
     * TaskDispatcher built around that presenter.
     */
    public final void loadComic() {
        if (!NetworkUtils.isConnected(this)) {
            e_2.M(this, getString(2131951874));
            setRefreshing(false);
        } else {
            ((ComicDetailActivity) presenter.view).setRefreshing(true);
            presenter.addCall(ComicRepository.detail(comicId, new TaskDispatcher(0, presenter)));
        }
    }

    public final void setRefreshing(boolean refreshing) {
        // The change is posted to the refresh layout rather than applied at once, so it runs on
        // the layout's UI thread after pending work and can be requested from callbacks.
        refreshLayout.post(new RefreshRunnable(this, refreshing, 14));
    }

    /**
     * Forwards to setRefreshing, so loading and refreshing drive the same indicator.
     */
    public final void setLoading(boolean loading) {
        setRefreshing(loading);
    }

    @Override
    public final void onRefresh() {
        loadComic();
    }


    // -----------------------------------------------------------------------------------------------
    // # Callbacks
    // -----------------------------------------------------------------------------------------------

    @Override
    public final void onItemAction(final int position, View view, final Object item) {
        // Chapter items open the reader directly; every other item is cast to Comic, so the
        // adapter may only pass Chapter or Comic objects here.
        if (item instanceof Chapter) {
            Chapter chapter = (Chapter) item;
            Intent intent = ChapterReadActivity.createIntent(this, comicId, chapter.getId());
            this.startActivity(intent);
        } else {
            final Comic comic = (Comic) item;
            if (view.getId() == 2131362079) {
                final Dialog descriptionDialog = new Dialog(this);
                descriptionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                descriptionDialog.setContentView(2131558563);
                Window window = descriptionDialog.getWindow();
                if (window != null) {
                    // Full width with wrapped height, and ColorDrawable(0) is fully transparent,
                    // so only the layout's own background is drawn.
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }

                TextView descriptionTextView = (TextView) descriptionDialog.findViewById(2131362079);
                // Html.fromHtml turns the description's markup into styled text rather than
                // showing raw tags.
                descriptionTextView.setText(
                        Html.fromHtml(comic.getDescription())
                );

                TextView updateFrequencyTextView = (TextView) descriptionDialog.findViewById(2131362087);
                updateFrequencyTextView.setText(
                        comic.getUpdateFrequency().getName()
                );

                View closeButton = descriptionDialog.findViewById(2131362058);
                closeButton.setOnClickListener(new DialogDismissListener(descriptionDialog, 0));

                descriptionDialog.show();
            } else if (view.getId() == 2131362084) {
                // Without a session the rating sheet is not built at all; z_2.k is called instead
                // with request code 121212.
                if (!AuthSessionManager.isLoggedIn()) {
                    z_2.k(this, 121212, null);
                } else {
                    // A null rating means the user has not rated yet; the check before setRating
                    // leaves the bar at its default in that case.
                    Integer currentRating = this.comic.getUserRating();

                    BillingTaskHandler listener = new BillingTaskHandler(28, this);

                    final BottomSheetDialog ratingDialog = new BottomSheetDialog(this, 0);
                    ratingDialog.buttonListener = listener;
                    ratingDialog.prepareWindow();
                    ratingDialog.setContentView(2131558577);
                    ratingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                    // The sheet's own fields are filled here so the RatingChangeListener and
                    // SheetButtonListener instances, which receive the sheet, can reach the bar
                    // and buttons.
                    ratingDialog.titleView = (TextView) ratingDialog.findViewById(2131362779);
                    ratingDialog.ratingBar = (AppCompatRatingBar) ratingDialog.findViewById(2131362780);
                    ratingDialog.positiveButton = (Button) ratingDialog.findViewById(2131362024);
                    ratingDialog.negativeButton = (Button) ratingDialog.findViewById(2131362907);

                    ((AppCompatRatingBar) ratingDialog.ratingBar).setOnRatingBarChangeListener(new RatingChangeListener(ratingDialog));

                    if (currentRating != null) {
                        ((AppCompatRatingBar) ratingDialog.ratingBar).setRating(currentRating);
                    }

                    // Both buttons get a SheetButtonListener on the same sheet, differing only by
                    // their int argument.
                    ratingDialog.positiveButton.setOnClickListener(new SheetButtonListener(ratingDialog, 0));
                    ((Button) ratingDialog.negativeButton).setOnClickListener(new SheetButtonListener(ratingDialog, 1));

                    ratingDialog.show();
                }
            }  else if (view.getId() == 2131362081) {
                ComicFeaturedChapter chapter = comic.getFeaturedChapter();
                // The featured chapter carries its id as getChapterId rather than getId, and that
                // value becomes the "chapter_id" extra.
                Intent intent = ChapterReadActivity.createIntent(this, comicId, chapter.getChapterId());
                this.startActivity(intent);
            }
        }
    }

}
