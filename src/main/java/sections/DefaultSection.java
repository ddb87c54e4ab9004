package sections;

public final class DefaultSection implements SectionItem {

    /**
     * Shared instance; this class declares no fields of its own.
     */
    public static final DefaultSection instance = new DefaultSection();

}
