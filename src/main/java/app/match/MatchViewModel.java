/*
 * MVI view model for a match's short videos. The state starts from initialFilter, NoneSelection
 * and null, and the constructor immediately calls loadMatch, which hands this view model to
 * loadShortVideos.
 */
package app.match;

import app.readonly.NoneSelection;


import app.api4.RemoteRepository;
import app.mvi.MviViewModel;

import dbl.play.model.match.Match;


public final class MatchViewModel extends MviViewModel<MatchShortVideoState, MatchListBase> {
   public final Match match;
   public final RemoteRepository repository;

   public MatchViewModel(Match match, RemoteRepository repository) {
      super(new MatchShortVideoState(MatchFilters.initialFilter, (java.util.List) NoneSelection.INSTANCE, null));
      this.match = match;
      this.repository = repository;
      // Called last in the constructor, after match and repository are set.
      this.loadMatch();
   }

   /**
    * Public, so the view can load again; the constructor also calls it once.
    */
   public final void loadMatch() {
      LoadShortVideosJobKt.loadShortVideos(this);
   }
}
