/*
 * Member-less subtype of the base state, used through one shared instance.
 */
package app.customerservice;

public final class CustomerServiceState extends CustomerServiceBaseState {
    public static final CustomerServiceState instance = new CustomerServiceState();
}
