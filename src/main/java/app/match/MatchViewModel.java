package app.match;

import app.readonly.r_2;

import androidx.lifecycle.e0_2;

import app.api4.RemoteRepository;
import app.mvi.MviViewModel;

import dbl.play.model.match.Match;

import wg.C_2;

public final class MatchViewModel extends MviViewModel {
   public final Match match;
   public final RemoteRepository repository;

   public MatchViewModel(Match match, RemoteRepository repository) {
      super(new MatchShortVideoState(MatchFilters.initialFilter, r_2.q, null));
      this.match = match;
      this.repository = repository;
      // Short videos are requested as soon as the model is built. Each later call to loadMatch
      // starts another request.
      this.loadMatch();
   }

   public final void loadMatch() {
      C_2.p(e0_2.g(this), null, new LoadShortVideosJob(this, null), 3);
   }
}
