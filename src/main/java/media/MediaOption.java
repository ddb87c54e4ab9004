package media;

/** A camera setting that takes one of a fixed set of values, such as the flash mode. */
public interface MediaOption {
}
