package dbl.play;

/** The build's settings that the code reads. */
public final class BuildConfig {
    /** Where the academy's links start; its routes resolve their paths against it. */
    public static final String ACADEMY_URI = "https://www.sports-league.example/app/academy";
}
