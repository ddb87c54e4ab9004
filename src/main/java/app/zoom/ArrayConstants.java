/*
 * A shared zero-length int array, reusable wherever an empty int[] is needed.
 */
package app.zoom;

public abstract class ArrayConstants {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
}
