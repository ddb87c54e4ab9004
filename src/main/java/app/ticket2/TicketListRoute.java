package app.ticket2;

import academy.route.AcademyRoute;

import routing.PathPattern;

/**
 * Abstract base; every subclass shares this one static list path.
 */
public abstract class TicketListRoute extends AcademyRoute {
    public static final PathPattern listPath = new PathPattern("/app/ticket/distributor/list");

    protected TicketListRoute() {
        super(null, 0);
    }
}
