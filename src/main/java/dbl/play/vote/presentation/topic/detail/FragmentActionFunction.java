/*
 * Function0 that runs one VoteTopicFragment action chosen by actionId and returns its result: 0
 * clears the search dialog, 1 requests login for a candidate, 2 reloads the candidate detail and 3
 * yields view-model parameters.
 */
package dbl.play.vote.presentation.topic.detail;

import kotlin.jvm.functions.Function0;

public final class FragmentActionFunction implements Function0 {
    public final int actionId;
    public final Object target;

    public FragmentActionFunction(int i, Object obj) {
       this.actionId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 1:
                return VoteTopicFragment.requestLoginForCandidate((VoteTopicFragment) this.target);
            case 2:
                return VoteTopicFragment.reloadCandidateDetail((VoteTopicFragment) this.target);
            case 3:
                return VoteTopicFragment.viewModelParameters((VoteTopicFragment) this.target);
            case 0:
                return VoteTopicFragment.clearSearchDialog((VoteTopicFragment) this.target);
            // Any other id treats the target as a CandidateViewHolder; a target of the wrong type
            // throws ClassCastException.
            default:
                return VoteTopicAdapter.CandidateViewHolder.resolveCheckIcon((VoteTopicAdapter.CandidateViewHolder) this.target);
        }
    }
}
