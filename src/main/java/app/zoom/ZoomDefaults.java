package app.zoom;

import values.DefaultValues;

public interface ZoomDefaults {
    public static final DefaultValues defaultValues = new DefaultValues();
}
