/*
 * Marker interface with no methods; implementing it adds no obligations.
 */
package dbl.play.core.domain;

public interface IRepository {
}
