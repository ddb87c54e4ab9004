package common;

/**
 * A feature of a Google Play services API that a client or one of its calls needs the service to
 * offer.
 */
public final class Feature {
}
