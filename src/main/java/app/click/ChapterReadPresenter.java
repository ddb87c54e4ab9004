package app.click;

import app.billing.RefreshRunnable;
import app.delegate.TypedDelegate;
import app.deeplink.BasePlayerController;

import dbl.play.model.comic.ComicRepository;
import dbl.play.ui.comic.read.ChapterReadActivity;

public final class ChapterReadPresenter extends BasePlayerController {
   public Object view;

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
}
