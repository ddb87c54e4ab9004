/*
 * Two shared analytics-event instances, first and second.
 */
package app.vote2;

import app.vote.ui.AnalyticsEvent;

public final class VoteDefaults extends AnalyticsEvent {

    public final static VoteDefaults first = new VoteDefaults();
    public final static VoteDefaults second = new VoteDefaults();
}
