/*
 * Abstract marker base for customer-service states, typed as UiEvent, with no members.
 */
package app.customerservice;

import app.once.UiEvent;

public abstract class CustomerServiceBaseState implements UiEvent {
}
