/*
 * Base for list entries identified by a long key fixed at construction.
 */
package app.adapter;

public abstract class HeaderBase {
    public final long key;

    public HeaderBase(long key) {
        this.key = key;
    }
}
