/*
 * Abstract route base for the ticket distributor list, which keeps that list's path in one static
 * constant.
 */
package app.ticket2;

import academy.route.AcademyRoute;

import ug.f_2;

public abstract class TicketListRoute extends AcademyRoute {
    public static final f_2 listPath = new f_2("/app/ticket/distributor/list");

    protected TicketListRoute() {
        super(null, 0);
    }
}
