/*
 * Forwards a click on a vote candidate to one of four handlers chosen by kind, passing the
 * callback, the candidate and the clicked view. Kinds 0 to 2 go to the first, second and third
 * top-candidate handlers, and any other kind goes to the search list's candidate handler.
 */
package app.vote3;

import android.view.View;

import dbl.play.vote.presentation.topic.detail.VoteTopicDataView;
import dbl.play.vote.presentation.topic.detail.binding.ViewVoteTop3ExtKt;
import dbl.play.vote.presentation.topic.detail.search.VoteSearchAdapter;

import kotlin.jvm.functions.Function1;

public final class CandidateClickListener implements View.OnClickListener {
    /**
     * Set at construction, so each instance always calls the same handler.
     */
    public final int kind;
    public final Function1 listener;
    public final VoteTopicDataView.Candidate candidate;

    public CandidateClickListener(Function1 function1, VoteTopicDataView.Candidate candidate, int i) {
        this.kind = i;
        this.listener = function1;
        this.candidate = candidate;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ViewVoteTop3ExtKt.handleFirstCandidateClick(this.listener, this.candidate, view);
                break;
            case 1:
                ViewVoteTop3ExtKt.handleSecondCandidateClick(this.listener, this.candidate, view);
                break;
            case 2:
                ViewVoteTop3ExtKt.handleThirdCandidateClick(this.listener, this.candidate, view);
                break;
            default:
                VoteSearchAdapter.CandidateViewHolder.handleCandidateClick(this.listener, this.candidate, view);
                break;
        }
    }
}
