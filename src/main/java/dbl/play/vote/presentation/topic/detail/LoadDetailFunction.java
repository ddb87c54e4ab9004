/*
 * State mapper picked by kind: 0 turns a VoteTopicState into its idle form, and any other value
 * turns it into its loading form, both through VoteTopicViewModel$loadDetail$1 helpers.
 */
package dbl.play.vote.presentation.topic.detail;

import kotlin.jvm.functions.Function1;

public final class LoadDetailFunction implements Function1 {
    public final int kind;

    public LoadDetailFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        VoteTopicState voteTopicState = (VoteTopicState) obj;
        switch (i) {
            case 0:
                return VoteTopicViewModel$loadDetail$1.toIdleState(voteTopicState);
            default:
                return VoteTopicViewModel$loadDetail$1.toLoadingState(voteTopicState);
        }
    }
}
