/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package dbl.play.domain;

public interface IApiService {
}
