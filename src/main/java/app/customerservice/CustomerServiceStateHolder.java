package app.customerservice;

import status.CollectionUtils;

public final class CustomerServiceStateHolder extends CollectionUtils {
    /**
     * Two shared instances, both built with 1; the view model starts from INSTANCE_ONE.
     * INSTANCE_ONE stands for idle and INSTANCE_TWO for loading.
     */
    public static final CustomerServiceStateHolder INSTANCE_ONE = new CustomerServiceStateHolder(1);
    public static final CustomerServiceStateHolder INSTANCE_TWO = new CustomerServiceStateHolder(1);

    public CustomerServiceStateHolder(int value) {
        super(value);
    }
}
