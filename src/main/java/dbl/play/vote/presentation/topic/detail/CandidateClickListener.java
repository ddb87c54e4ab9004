/*
 * Click listener that hands its callback, its candidate and the clicked view to
 * CandidateViewHolder.invokeItemClick, so one static handler serves every candidate row.
 */
package dbl.play.vote.presentation.topic.detail;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CandidateClickListener implements View.OnClickListener {
    public final Function1 callback;
        public final VoteTopicDataView.Candidate candidate;

    public CandidateClickListener(VoteTopicDataView.Candidate candidate, Function1 callback) {
        this.callback = callback;
            this.candidate = candidate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VoteTopicAdapter.CandidateViewHolder.invokeItemClick(this.callback, this.candidate, view);
    }
}
