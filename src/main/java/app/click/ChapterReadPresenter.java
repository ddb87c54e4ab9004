package app.click;

import app.billing.RefreshRunnable;
import app.callbacks.SearchCallback;
import app.delegate.TypedDelegate;
import app.deeplink.BasePlayerController;
import app.dispatch2.CallbackDispatcher;

import dbl.play.model.ApiSettings;
import dbl.play.model.comic.ComicRepository;
import dbl.play.ui.comic.read.ChapterReadActivity;

import retrofit2.Call;
import ui.ActivityHolder;

public final class ChapterReadPresenter extends BasePlayerController implements ActivityHolder {
   public Object view;

   /** The screen the answers are shown on: the view. */
   @Override
   public Object getActivity() {
      return view;
   }

   public ChapterReadPresenter(Object view) {
      this.view = view;
   }

   public void loadChapter(long comicId, long chapterId) {
      // view must be a ChapterReadActivity, which the no-argument constructor does not set.
      ChapterReadActivity activity = (ChapterReadActivity)this.view;
      // The refresh indicator is posted to the layout's queue before the request is added.
      activity.refreshLayout.post(new RefreshRunnable(activity, true, 15));
      this.addRequest(ComicRepository.chapter(comicId, chapterId, new TypedDelegate(4, this)));
   }

   public ChapterReadPresenter() {
   }

   /** The app's settings, loaded at the start: the main screen, the view, asks for an update below the minimum version. */
   public void onSettingsLoaded(ApiSettings settings) {
      new CallbackDispatcher(1, this).onStart(settings);
   }

   /** The series list's request, kept so that it is cancelled with the screen's other requests. */
   public void loadSeries(Call call) {
      this.addRequest(call);
   }

   /** A page of search results, a List, for the view, a SearchActivityLegacy. */
   public void onSearchResult(Object results) {
      new SearchCallback(this, 0).invoke(results);
   }

   public void onSearchError(String error) {
      new SearchCallback(this, 1).invoke(error);
   }

   /** A search that found nothing: page 1 shows the default message. */
   public void onSearchFinished() {
      new SearchCallback(this, 2).invoke(null);
   }
}
