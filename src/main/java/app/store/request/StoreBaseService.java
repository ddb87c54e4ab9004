package app.store.request;

import academy.route.AcademyRoute;

import ug.f_2;

public abstract class StoreBaseService extends AcademyRoute {
    protected StoreBaseService() {
        super(null, 0);
    }

    /**
     * Fixed path pattern "/app/store" shared by every store route.
     */
    public static final f_2 BASE_URL = new f_2("/app/store");
}
