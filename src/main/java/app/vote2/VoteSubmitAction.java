/*
 * Holds a topic, candidate and token. The call is put off until invoke, which passes all three to
 * z_2.n and returns its result unchanged.
 */
package app.vote2;

import com.google.android.gms.internal.play_billing.z_2;

import dbl.play.vote.presentation.topic.detail.VoteTopicDataView;
import kotlin.jvm.functions.Function0;

/**
 * vote action
 */
public final class VoteSubmitAction implements Function0 {

    /** topic 需要投票的主题 */
    public final VoteTopicDataView.Topic topic;

    /** VoteTopicDataView.Candidate candidate  需要投票的候选人*/
    public final VoteTopicDataView.Candidate candidate;

    /**
     * Passed to z_2.n exactly as given.
     */
    public final String token;

    public VoteSubmitAction(VoteTopicDataView.Topic topic, VoteTopicDataView.Candidate candidate, String token) {
        this.topic = topic;
        this.candidate = candidate;
        this.token = token;
    }

    @Override
    public final Object invoke() {
        return z_2.n(this.topic, this.candidate, this.token);
    }
}
