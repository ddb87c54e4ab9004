package util;

/** Holds the shared SharedRandom instance. */

public interface RandomHolder {
	/**
	 * Interface fields are implicitly static final, so one instance is shared.
	 */
	SharedRandom shared = new SharedRandom();
}
