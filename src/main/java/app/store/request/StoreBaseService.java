package app.store.request;

import academy.route.AcademyRoute;

import routing.PathPattern;

public abstract class StoreBaseService extends AcademyRoute {
    protected StoreBaseService() {
        super(null, 0);
    }

    /**
     * Fixed path pattern "/app/store" shared by every store route.
     */
    public static final PathPattern BASE_URL = new PathPattern("/app/store");
}
