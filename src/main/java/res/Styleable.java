package res;

/** The attribute sets that the app's compat views read from their layouts. */
public final class Styleable {

    /** A compound button's android:button, buttonCompat, buttonTint and buttonTintMode, in that order. */
    public static final int[] COMPOUND_BUTTON = androidx.appcompat.R.styleable.CompoundButton;

    private Styleable() {
    }
}
