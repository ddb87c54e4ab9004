package app.constants3;

import app.finder.purchase.StateReducer;
import org.koin.core.module.Module;

/**
 * Provides static access to default {@code options}.
 *
 */
public abstract class DefaultOptions {

    public static final Module DEFAULT = new Module(false);
    public static final Module OPTION_B;
    public static final Module OPTION_C;

    static {
        // Each option starts from a fresh Module(false) and passes through its own
        // StateReducer before publication, so DEFAULT stays untouched.
        StateReducer invoke_optionb = new StateReducer(22);
        Module optionB_instance = new Module(false);
        invoke_optionb.invoke(optionB_instance);
        OPTION_B = optionB_instance;
        StateReducer invoke_optionc = new StateReducer(23);
        Module optionc_instance = new Module(false);
        invoke_optionc.invoke(optionc_instance);
        OPTION_C = optionc_instance;
    }

}
