/*
 * Builds a table from Gender ordinals to switch case numbers once, when the class loads: FEMALE
 * maps to 1 and every other constant stays 0.
 */
package app.state;

import dbl.play.core.domain.Gender;

public abstract class GenderSwitchMap {
    public static final int[] $SwitchMap$dbl$play$core$domain$Gender;

    static {
        int[] map = new int[Gender.values().length];
        try {
            map[Gender.FEMALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime; leave its slot unmapped
        }
        $SwitchMap$dbl$play$core$domain$Gender = map;
    }
}
