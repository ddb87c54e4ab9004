/*
 * View model whose first state holds FontStyle.REGULAR, null and false. During construction it
 * passes its viewModelScope and a LoadClipAction for itself to C_2.p.
 */
package app.shortvideo;

import androidx.lifecycle.ViewModelKt;

import app.api4.RemoteRepository;

import app.mvi.MviViewModel;
import app.once.UiEvent;

import wg.C_2;

public final class ShortVideoViewModel extends MviViewModel<ShortVideoDetailState, UiEvent> {
    public final long contentId;
    public final RemoteRepository db;

    public ShortVideoViewModel(long contentId, RemoteRepository db) {
        super(new ShortVideoDetailState(FontStyle.REGULAR, null, false));
        this.contentId = contentId;
        this.db = db;
        load();
    }

    /**
     * load is public, so callers can run it again after construction.
     */
    public final void load() {
        C_2.p(ViewModelKt.getViewModelScope(this), null, new LoadClipAction(this), 3);
    }

}
