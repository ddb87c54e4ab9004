/*
 * Property reference with no receiver, built either from a c_2 container's Java class or from a
 * class with the property name fixed.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KProperty0;

public final class o_2 extends PropertyReference0Impl implements KProperty0 {

    @Override
    public final kotlin.reflect.KCallable computeReflected() {
        Reflection.property0(this);
        return this;
    }

    public final void d() {
        ((o_2) (KProperty0) getReflected()).d();
    }

    public final Object invoke(Object obj) {
        d();
        throw null;
    }

    public o_2(c_2 container, String str, String str2) {
        super(CallableReference.NO_RECEIVER, container.a(), str, str2, 0);
    }

    /**
     * The string argument becomes the signature, while the property name is always "binding".
     */
    public o_2(Class cls, String str) {
        super(CallableReference.NO_RECEIVER, cls, "binding", str, 0);
    }
}
