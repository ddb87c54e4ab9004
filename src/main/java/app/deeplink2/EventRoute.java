/*
 * Route base whose PATH is the event registration path; the constructor passes null and 0 up.
 */
package app.deeplink2;

import academy.route.AcademyRoute;

import ug.f_2;

public abstract class EventRoute extends AcademyRoute {
    public static final f_2 PATH = new f_2("/app/event/registration");
    protected EventRoute() { super(null, 0); }
}
