package dbl.play.vote.presentation.topic.detail;

import android.view.View;

import functions.OneArgFunction;

/**
 * Passes a candidate row click to the holder's shared handler, with the callback and candidate
 * captured here.
 */
public final class CandidateClickListener implements View.OnClickListener {
    public final OneArgFunction callback;
        public final VoteTopicDataView.Candidate candidate;

    public CandidateClickListener(VoteTopicDataView.Candidate candidate, OneArgFunction callback) {
        this.callback = callback;
            this.candidate = candidate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VoteTopicAdapter.CandidateViewHolder.invokeItemClick(this.callback, this.candidate, view);
    }
}
