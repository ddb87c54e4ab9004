package app.school.matches;

import app.util4.AppUtils;

public final class NoneTransformation extends AppUtils {
    /**
     * Shared single instance, passed as the starting value of SchoolMatchesState.
     */
    public static final NoneTransformation INSTANCE = new NoneTransformation();
}
