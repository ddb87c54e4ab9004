package app.session3;

import app.gl.FullScreenQuad;
import app.logging.District;
import app.metrics.ItemMetrics;

public final class AttendanceFilter implements StoreCustomerAddress {
    /**
     * Logger tag is the simple class name, shared by all instances.
     */
    public static final District logger = District.create(AttendanceFilter.class.getSimpleName());
    public ItemMetrics client;
    /**
     * listener and cache stay null until assigned.
     */
    public app.listeners.StoreCustomerAddress listener = null;
    public FullScreenQuad cache = null;
}
