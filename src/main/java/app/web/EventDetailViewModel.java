/*
 * View model for event details that holds the event id, title and summary repository, and starts a
 * load task in its own coroutine scope at construction.
 */
package app.web;

import app.mvi.MviViewModel;

import app.repository2.SummaryRepository;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

public final class EventDetailViewModel extends MviViewModel<ArticleState, app.once.UiEvent> {
    public final long eventId;
    public final String title;
    public final SummaryRepository summaryRepository;

    public EventDetailViewModel(long eventId, String title, SummaryRepository summaryRepository) {
        // Starts with a null first value and the DEFAULT placeholder.
        super(new ArticleState(null, PlaceholderFragment.DEFAULT));
        this.eventId = eventId;
        this.title = title;
        this.summaryRepository = summaryRepository;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadDetailsTask(this, null), 3);
    }
}
