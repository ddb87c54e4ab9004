package app.home.adapter2;

/**
 * Static slots live for the whole process; they stay null until assigned.
 */
public abstract class HomeAdapterHolder {

    public static District firstAdapter;

    public static District secondAdapter;
}
