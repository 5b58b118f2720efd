/*
 * Empty interface with no methods, so implementing it imposes no obligations.
 */
package app.listener;

public interface SwipeFractionListener {
}
