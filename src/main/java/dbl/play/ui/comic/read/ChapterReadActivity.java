/*
 * Reads a single chapter of a comic, identified by the "comic_id" and "chapter_id" extras that
 * createIntent puts on the intent. onCreate wires the page list, its scroll listener, a click
 * listener on the gesture frame and the like/navigation views, then asks
 * ChapterReadPresenter.loadChapter for the data when a connection exists. bindChapter fills the
 * like button from a loaded Chapter, and the share menu item works only once the chapter field is
 * non-null.
 */
package dbl.play.ui.comic.read;

import app.click.ChapterReadPresenter;

import app.binding.ClickActionListener;

import app.comic.ui.ChapterClickListener;
import app.comic.ui.ChapterScrollListener;

import app.billing.BillingTaskHandler;

import app.callback2.MediaDownloadUtils;

import app.session.DpUtils;

import app.ui.list.BaseActivity;

import network.NetworkUtils;

import checks.Preconditions;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.bumptech.glide.e_2;

import dbl.play.model.comic.Chapter;

import account.AccountHolder;

public class ChapterReadActivity extends BaseActivity {

    public ChapterReadPresenter presenter;

    /**
     * Used only as a progress indicator; swiping is disabled in onCreate.
     */
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView pageList;

    public long comicId;
    public long chapterId;
    /**
     * Stays null until a chapter is loaded, which is why the share option checks it before use.
     */
    public Chapter chapter;

    public View pageContainer;

    public TextView likeButton;
    public TextView chapterTitle;
    public ImageView previousButton;
    public ImageView nextButton;

    // -----------------------------------------------------------------------------------------------
    // # Lifecycle Methods
    // -----------------------------------------------------------------------------------------------

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558431);

        // Requires the chapter id extra
        boolean hasExtra = getIntent().hasExtra("chapter_id");
        // Only "chapter_id" is checked; a missing "comic_id" silently falls back to 0.
        Preconditions.check(this.getClass().getSimpleName() + " must be accessed from instance method", hasExtra);

        comicId = this.getIntent().getLongExtra("comic_id", 0L);
        chapterId = this.getIntent().getLongExtra("chapter_id", 0L);

        Toolbar toolbar = (Toolbar) this.findViewById(2131363251);
        setToolbarTitle(toolbar, null);

        // Setup title bar back button
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        refreshLayout = (SwipeRefreshLayout) this.findViewById(2131362787);

        // Kept as a plain View because only its click listener is set here.
        View gestureView = (GestureFrameLayout) this.findViewById(2131363506);

        pageList = (RecyclerView) this.findViewById(2131362471);

        pageContainer = this.findViewById(2131362039);
        likeButton = (TextView) this.findViewById(2131362041);
        chapterTitle = (TextView) this.findViewById(2131362038);
        previousButton = (ImageView) this.findViewById(2131362721);
        nextButton = (ImageView) this.findViewById(2131362640);

        // Setup refresh layout
        refreshLayout.setColorSchemeResources(2131099730);
        // Disable refresh layout, we only need the indicator
        refreshLayout.setEnabled(false);
        // The trigger distance is 64 dp, converted to pixels by DpUtils.dpToPx for the current
        // screen.
        refreshLayout.setDistanceToTriggerSync(DpUtils.dpToPx(this, 64));

        // Setup list
        // Use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        pageList.setLayoutManager(layoutManager);

        // Setup gesture view
        pageList.addOnScrollListener(new ChapterScrollListener(0, this));
        gestureView.setOnClickListener(new ClickActionListener(14, this));

        // Setup presenter
        presenter = new ChapterReadPresenter();
        // The presenter's view is set before loadChapter runs, so its result can reach this
        // activity.
        presenter.view = this;
        basePresenter = presenter;

        // Load data
        if (!NetworkUtils.isConnected(this)) {
            // Offline, nothing is loaded and chapter stays null.
            e_2.M(this, getString(2131951874));
        } else {
            presenter.loadChapter(comicId, chapterId);
        }
    }

    /**
     * The like count text comes from AccountHolder.formatCount, and isLiked picks one of two
     * drawables shown at the start of the text; the zeros leave the other three sides without a
     * drawable. The listener keeps the Chapter passed in, so binding a new chapter replaces it.
     */
    public final void bindChapter(final Chapter chapter) {
        // Setup like/unlike
        likeButton.setText(AccountHolder.formatCount(chapter.getLikeCount()));
        int likeButtonRes = chapter.isLiked() ? 2131231407 : 2131231408;
        likeButton.setCompoundDrawablesWithIntrinsicBounds(likeButtonRes, 0, 0, 0);
        likeButton.setOnClickListener(new ChapterClickListener(this, chapter, 3));

    }

    /**
     * Writes both extras the reader needs; ComicDetailActivity uses this for plain and featured
     * chapters.
     */
    public static Intent createIntent(BaseActivity prevActivity, long comicId, long chapterId) {
        Intent intent = new Intent(prevActivity, ChapterReadActivity.class);
        intent.putExtra("comic_id", comicId);
        intent.putExtra("chapter_id", chapterId);

        return intent;
    }


    // -----------------------------------------------------------------------------------------------
    // # Option Menu
    // -----------------------------------------------------------------------------------------------

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689473, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Sharing needs the loaded chapter's share URL, so before loading the item falls through
        // to the base handling.
        if (item.getItemId() == 2131361813 && chapter != null) {
            MediaDownloadUtils.shareText(
                    this,
                    chapter.getShareUrl(),
                    new BillingTaskHandler(29, this)
            );
        }

        // The base handler runs after the share case too, so items such as home/up are still
        // handled by BaseActivity.
        return super.onOptionsItemSelected(item);
    }

}
