package persistence;

/**
 * One step of work on the event store's database: it gets the open database and returns its
 * result.
 */
public interface TransportJob {
    Object apply(Object database);
}
