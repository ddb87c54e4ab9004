package q1;

/**
 * The outcome of an owned-purchases query: the billing result in A, the purchases in q (null on
 * failure) and a flag that the query passes as false.
 */
public final class e_2 {
    public final Object A;
    public final Object q;
    public final boolean flag;

    public e_2(Object result, Object purchases, boolean flag) {
        this.A = result;
        this.q = purchases;
        this.flag = flag;
    }
}
