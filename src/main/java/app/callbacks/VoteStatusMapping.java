/*
 * Table from VoteStatus ordinal to case numbers 1 to 3, filled once when the class loads.
 */
package app.callbacks;

import dbl.play.domain.vote.VoteStatus;

public abstract class VoteStatusMapping  {
    public static final int[] $SwitchMap$dbl$play$domain$vote$VoteStatus;

    // Maps each VoteStatus ordinal to its switch case index.
    static {
        int[] map = new int[VoteStatus.values().length];
        // Each assignment has its own catch, so a NoSuchFieldError leaves only that constant's
        // entry at 0.
        try {
            map[VoteStatus.INCOMING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[VoteStatus.ON_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[VoteStatus.FINISHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dbl$play$domain$vote$VoteStatus = map;
    }
}
