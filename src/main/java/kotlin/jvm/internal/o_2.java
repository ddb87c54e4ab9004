package kotlin.jvm.internal;

import kotlin.reflect.KProperty0;

/**
 * Property reference without a receiver; both constructors pass NO_RECEIVER and flags 0.
 */
public final class o_2 extends q_2 implements KProperty0 {

    @Override
    public final reflection.KCallable computeReflected() {
        v_2.a.getClass();
        return this;
    }

    @Override
    public final void d() {
        ((KProperty0) getReflected()).d();
    }

    @Override
    public final Object invoke(Object obj) {
        d();
        throw null;
    }

    /**
     * The owner class comes from container.a().
     */
    public o_2(d_2 container, String str, String str2) {
        super(b_2.NO_RECEIVER, container.a(), str, str2, 0);
    }

    /**
     * The name is fixed to "binding", so only the owner class and the fourth q_2 argument vary.
     */
    public o_2(Class cls, String str) {
        super(b_2.NO_RECEIVER, cls, "binding", str, 0);
    }
}
