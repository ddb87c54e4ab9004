/*
 * Lists comics page by page. BaseListActivity supplies the paging state, swipe refresh and list
 * plumbing, and calls loadCurrentPage, which sends ComicRepository.comics for the current page
 * through the presenter when a connection exists. The first load happens in onStart only while
 * comics is still null. Tapping a comic opens ComicDetailActivity with its id as the "comic_id"
 * extra.
 */
package dbl.play.ui.comic.list;

import app.click.ChapterReadPresenter;

import app.dispatch.TaskDispatcher;

import app.ui.list.BaseListActivity;
import app.ui.list.ItemActionListener;

import network.NetworkUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.e_2;

import dbl.play.model.comic.Comic;
import dbl.play.model.comic.ComicRepository;
import dbl.play.ui.comic.detail.ComicDetailActivity;
import dbl.play.ui.widget.recyclerView.EmptyRecyclerView;

import java.util.List;

public class ComicsActivity extends BaseListActivity
        implements ItemActionListener  {

    public ChapterReadPresenter presenter;

    public List<Comic> comics;

    @Override
    public final boolean isPaginated() {
        return true;
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public final void loadCurrentPage() {
        // Offline, no request is sent and showNetworkError is used instead of the refresh
        // indicator.
        if (!NetworkUtils.isConnected(this)) {
            showNetworkError();
        } else {
            ((ComicsActivity) presenter.view).setRefreshing(true);
            // The page number comes from BaseListActivity's page field, so each call fetches
            // whatever page the base class has advanced to.
            presenter.addCall(ComicRepository.comics(this.page, new TaskDispatcher(3, presenter)));
        }
    }

    // -----------------------------------------------------------------------------------------------
    // # Lifecycle Methods
    // -----------------------------------------------------------------------------------------------

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558441);

        Toolbar toolbar = (Toolbar) this.findViewById(2131363251);
        setupToolbar(toolbar, 2131952093);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        swipeRefresh = (SwipeRefreshLayout) this.findViewById(2131362787);
        recyclerView = (EmptyRecyclerView) this.findViewById(2131362786);

        // Unlike the detail screen, the presenter gets this activity through its constructor;
        // loadCurrentPage relies on presenter.view being this activity when it casts it.
        presenter = new ChapterReadPresenter(this);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Load data
        if (this.comics == null) {
            loadCurrentPage();
        }
    }


    // -----------------------------------------------------------------------------------------------
    // # Callbacks
    // -----------------------------------------------------------------------------------------------

    @Override
    public final void onItemAction(int position, View view, Object item) {
        // The cast assumes every item the adapter reports is a Comic.
        Comic comic = (Comic) item;
        long comicId = comic.getId();

        Intent intent = new Intent(ComicsActivity.this, ComicDetailActivity.class);
        // The key must stay "comic_id", the extra ComicDetailActivity checks for before reading
        // it.
        intent.putExtra("comic_id", comicId);
        ComicsActivity.this.startActivity(intent);
    }
}
