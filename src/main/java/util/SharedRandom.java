/*
 * Holds one process-wide Random in a static field for shared use.
 */
package util;

import java.util.Random;

public final class SharedRandom implements RandomHolder {
	public static final Random random = new Random();
}
