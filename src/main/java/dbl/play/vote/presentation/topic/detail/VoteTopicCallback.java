/*
 * Lets one VoteTopicFragment act as both a result callback and a refresh listener. A result is
 * cast to ActivityResult and passed to onLoginResult, and a refresh triggers reloadDetail.
 */
package dbl.play.vote.presentation.topic.detail;

import refresh.RefreshListener;
import result.ResultCallback;
import androidx.activity.result.ActivityResult;

public final class VoteTopicCallback implements ResultCallback, RefreshListener {
    public final VoteTopicFragment fragment;

    public VoteTopicCallback(VoteTopicFragment voteTopicFragment) {
        this.fragment = voteTopicFragment;
    }

    /**
     * A result that is not an ActivityResult throws ClassCastException.
     */
    @Override // result.ResultCallback
    public void onResult(Object result) { VoteTopicFragment.onLoginResult(this.fragment, (ActivityResult) result); }

    @Override // refresh.RefreshListener
    public void onRefresh() { VoteTopicFragment.reloadDetail(this.fragment); }
}
