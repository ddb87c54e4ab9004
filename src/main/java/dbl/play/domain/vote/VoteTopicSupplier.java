package dbl.play.domain.vote;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one derived value of a vote topic, chosen by kind.
 */
public final class VoteTopicSupplier implements Function0 {
  public final int kind;

  public final VoteTopic topic;

  public VoteTopicSupplier(VoteTopic topic, int kind) {
    this.kind = kind;
    this.topic = topic;
  }

  @Override
  public final Object invoke() {
    // Kind 0 yields the time left and 1 the progress; any other kind yields the progress color.
    switch (kind) {
      case 0: return topic.getTimeLeft();
      case 1: return topic.getProgress();
      default: return topic.getProgressColor();
    }
  }
}
