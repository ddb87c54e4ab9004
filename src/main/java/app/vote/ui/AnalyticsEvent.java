/*
 * Base for analytics events; subclasses such as VoteHistoryEvent supply getName and getParams.
 */
package app.vote.ui;

import analytics.NamedParams;

public abstract class AnalyticsEvent implements NamedParams {
    public AnalyticsEvent() {
    }
}
