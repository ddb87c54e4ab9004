package e0;

/** Stand-in for the data binding library's binding of one inflated layout. */
public abstract class e_2 {
}
