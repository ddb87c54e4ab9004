package app.constants3;

import app.finder.purchase.StateReducer;
import app.session4.SessionRegistry;

/**
 * Provides static access to default {@code options}.
 *
 */
public abstract class DefaultOptions {

    public static final SessionRegistry DEFAULT = new SessionRegistry(false);
    public static final SessionRegistry OPTION_B;
    public static final SessionRegistry OPTION_C;

    static {
        // Each option starts from a fresh SessionRegistry(false) and passes through its own
        // StateReducer before publication, so DEFAULT stays untouched.
        StateReducer invoke_optionb = new StateReducer(22);
        SessionRegistry optionB_instance = new SessionRegistry(false);
        invoke_optionb.invoke(optionB_instance);
        OPTION_B = optionB_instance;
        StateReducer invoke_optionc = new StateReducer(23);
        SessionRegistry optionc_instance = new SessionRegistry(false);
        invoke_optionc.invoke(optionc_instance);
        OPTION_C = optionc_instance;
    }

}
