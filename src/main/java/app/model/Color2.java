/*
 * An enum of two constants; declaration order gives BLUE ordinal 0 and BLACK ordinal 1.
 */
package app.model;

public enum Color2 {
    BLUE,
    BLACK;

    Color2() {
    }
}
