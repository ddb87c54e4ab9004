package app.zoom;

import com.otaliastudios.zoom.ZoomEngine;

import values.DefaultValues;

public interface ZoomDefaults {
    public static final DefaultValues defaultValues = new DefaultValues();

    /** How far the content may be panned past its edge on one axis. */
    float overscrollFor(ZoomEngine engine, boolean horizontal);
}
