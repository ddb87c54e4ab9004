/*
 * Fills an array by Gender ordinal once, at class load: MALE gives 1, FEMALE gives 2, and any
 * other constant gives 0.
 */
package ticket.distributor;

import dbl.play.core.domain.Gender;

/**
 * Maps each Gender constant to its switch index.
 */
public abstract class GenderSwitchMap {

    public static final int[] $SwitchMap$dbl$play$core$domain$Gender;

    static {
        int[] indices = new int[Gender.values().length];
        // A constant missing at runtime leaves its slot at 0.
        try {
            indices[Gender.MALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[Gender.FEMALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dbl$play$core$domain$Gender = indices;
    }
}
