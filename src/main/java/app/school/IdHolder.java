package app.school;

/**
 * Any object that has an Id
 */
public abstract class IdHolder {
    public final long id;

    /**
     * Subclasses pass the id once; it cannot be reassigned afterwards.
     */
    public IdHolder(long id) {
        this.id = id;
    }

}
