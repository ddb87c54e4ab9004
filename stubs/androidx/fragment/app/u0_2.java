package androidx.fragment.app;

/**
 * Stand-in for a list update job that the library keeps to itself: the generation it was
 * scheduled under (A), the new list (C), the commit callback (D) and the list differ it updates
 * (E). Only the fields that the app's merged code reads are here.
 */
public class u0_2 {
    public int A;
    public Object C;
    public Object D;
    public Object E;
}
