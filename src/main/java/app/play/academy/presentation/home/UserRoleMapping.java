/*
 * Builds, once at class load, a table from each UserRole ordinal to a case number: PUBLIC 1,
 * PARENT 2, COACH 3, and 0 for any other role. Each assignment has its own try, so a role absent
 * at run time leaves only its slot at 0.
 */
package app.play.academy.presentation.home;

import dbl.play.academy.domain.model.UserRole;

public abstract class UserRoleMapping {
    // Case numbers of the user roles, indexed by ordinal
    public static final int[] userRoleCases;

    static {
        int[] cases = new int[UserRole.values().length];
        try {
            cases[UserRole.PUBLIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[UserRole.PARENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[UserRole.COACH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        userRoleCases = cases;
    }
}
