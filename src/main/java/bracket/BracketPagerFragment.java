/*
 * Hosts a pager of bracket sections, loads the bracket data for one competition, and resizes match
 * rows as the user swipes between sections. onCreate reads the competition id from the arguments.
 * onCreateView finds the views and shows the loading view. onActivityCreated builds the presenter,
 * wires the refresh and page listeners and starts the first load. While scrolling, onPageScrolled
 * tracks the current page in currentPage and writes a row height into both a section's matchHeight
 * and its adapter's layoutMode, then redraws that adapter.
 */
package bracket;

import dbl.play.R;

import tabs.SectionPagerAdapter;

import checks.Preconditions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import paging.PageChangeListener;

import app.click.ChapterReadPresenter;

import app.billing.RefreshRunnable;

import app.dispatch.TaskDispatcher;

import app.ui.list.BaseFragment;

import app.dispatch3.ConnectivityListener;

import app.listing.ContentAdapter;

import app.core.DispatchListener;

import dbl.play.R;
import dbl.play.model.match.MatchRepositoryLegacy;
import dbl.play.ui.widget.WrapContentHeightViewPager;

import common.NetworkUtils;

/**
 * Bracket page fragment.
 */
public class BracketPagerFragment extends BaseFragment implements PageChangeListener {

  public WrapContentHeightViewPager pager;
  public SectionPagerAdapter pagerAdapter;
  public SwipeRefreshLayout refreshLayout;
  public ConnectivityListener loadingView;
  /**
   * Read from the "competition" argument in onCreate and passed to the bracket request;
   * Bundle.getInt yields 0 if the key is absent.
   */
  public int competitionId;
  public ChapterReadPresenter bracketPresenter;
  /**
   * Index of the page whose row heights were last applied; onPageScrolled compares against it so
   * heights are reset only when the current page changes, not on every scroll frame.
   */
  public int currentPage;

  @Override
  public void onPageScrollStateChanged(final int state) {
  }

  @Override
  public void onPageSelected(final int position) {
  }

  /**
   * Past the halfway mark the next page counts as current; at or below it the left page does.
   * Example: position 1, offset 0.7 and currentPage 1 moves currentPage to 2 and sets pages 1 and
   * 2 to compact rows; then position 1 with offset 0.2 moves currentPage back to 1 and re-checks
   * page 2.
   */
  @Override
  public void onPageScrolled(final int position, final float positionOffset) {
    BracketSectionFragment currentSection = (BracketSectionFragment) pagerAdapter
        .getItem(position);
    if (positionOffset > 0.5) {
      int nextPosition = position + 1;
      if (nextPosition != currentPage) {
        currentPage = nextPosition;
        // The chained assignment stores the compact height in the section and reuses it as the
        // adapter's layoutMode, so the two stay equal.
        int currentHeight = currentSection.matchHeight = currentSection.compactMatchHeight;
        ContentAdapter currentAdapter = currentSection.matchAdapter;
        currentAdapter.layoutMode = currentHeight;
        currentAdapter.notifyDataSetChanged();
        // getItem is called only for a page that exists.
        if (pagerAdapter.getCount() > nextPosition) {
          BracketSectionFragment nextSection = (BracketSectionFragment) pagerAdapter
              .getItem(nextPosition);
          int nextHeight = nextSection.matchHeight = nextSection.compactMatchHeight;
          ContentAdapter nextAdapter = nextSection.matchAdapter;
          nextAdapter.layoutMode = nextHeight;
          nextAdapter.notifyDataSetChanged();
        }
      }
    } else if (position != currentPage) {
      currentPage = position;
      // On the last page there is no following section to compare, so it returns before touching
      // either section's heights.
      if (pagerAdapter.getCount() <= position + 1) {
        return;
      }
      BracketSectionFragment nextSection = (BracketSectionFragment) pagerAdapter
          .getItem(position + 1);
      // A next section with as many matches as its previous section gets compact rows along with
      // the current one; otherwise the next section gets full-height rows while the current page
      // goes compact.
      if (nextSection.matches.size() == nextSection.previousSectionSize) {
        int currentHeight = currentSection.matchHeight = currentSection.compactMatchHeight;
        ContentAdapter currentAdapter = currentSection.matchAdapter;
        currentAdapter.layoutMode = currentHeight;
        currentAdapter.notifyDataSetChanged();
        int nextHeight = nextSection.matchHeight = nextSection.compactMatchHeight;
        ContentAdapter nextAdapter = nextSection.matchAdapter;
        nextAdapter.layoutMode = nextHeight;
        nextAdapter.notifyDataSetChanged();
      } else if (nextSection.matches.size() != nextSection.previousSectionSize) {
        int nextHeight = nextSection.matchHeight = nextSection.fullMatchHeight;
        ContentAdapter nextAdapter = nextSection.matchAdapter;
        nextAdapter.layoutMode = nextHeight;
        nextAdapter.notifyDataSetChanged();
        int currentHeight = currentSection.matchHeight = currentSection.compactMatchHeight;
        ContentAdapter currentAdapter = currentSection.matchAdapter;
        currentAdapter.layoutMode = currentHeight;
        currentAdapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
    // The presenter is created and bound here, before loadBrackets, because loadBrackets reads
    // bracketPresenter and casts its view back to this fragment; refreshLayout and pager already
    // exist from onCreateView.
    super.onActivityCreated(savedInstanceState);
    ChapterReadPresenter chapterPresenter = new ChapterReadPresenter();
    bracketPresenter = chapterPresenter;
    chapterPresenter.view = this;
    presenter = chapterPresenter;
    refreshLayout.setColorSchemeResources(R.color.colorAccent);
    refreshLayout.setOnRefreshListener(new DispatchListener(22, this));
    pager.addOnPageChangeListener(this);
    loadBrackets();
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments are required; the check's message points callers to a static creation method that
    // supplies them.
    Preconditions.checkNotNull(
        getClass().getSimpleName() + " must be called from static instance method",
        getArguments());
    competitionId = getArguments().getInt("competition");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_bracket_pager, container, false);
    refreshLayout = view.findViewById(R.id.swipe_refresh_layout);
    pager = view.findViewById(R.id.pager);
    View layoutView = view.findViewById(R.id.loading_view_container);
    loadingView = new ConnectivityListener(layoutView);
    loadingView.setImage(R.drawable.ic_loading);
    // The loading view starts visible before any data is requested.
    loadingView.show();
    return view;
  }

  public void loadBrackets() {
    // Without a connection no request is made; only the call below runs before returning.
    if (!NetworkUtils.isConnected(getContext())) {
      com.bumptech.glide.e_2.N(getContext());
      return;
    }
    ChapterReadPresenter chapterPresenter = bracketPresenter;
    int compId = competitionId;
    BracketPagerFragment view = (BracketPagerFragment) chapterPresenter.view;
    // View.post queues the RefreshRunnable on the refresh layout's message queue, so it runs on
    // the UI thread after this call returns.
    view.refreshLayout.post(new RefreshRunnable(view, true, 16));
    TaskDispatcher callback = new TaskDispatcher(25, chapterPresenter);
    // The brackets request for this competition gets the TaskDispatcher as its callback, and the
    // returned call is handed to the presenter through addCall.
    chapterPresenter.addCall(MatchRepositoryLegacy.brackets(compId, callback));
  }
}
