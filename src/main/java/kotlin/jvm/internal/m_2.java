/*
 * Property reference with one receiver; computeReflected passes itself to Reflection.property1 and
 * returns itself, and the constructor forwards receiver, owner class, name, signature and flags to
 * PropertyReference1Impl.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;

public final class m_2 extends PropertyReference1Impl implements KProperty1 {

    @Override
    public final KCallable computeReflected() {
        Reflection.property1(this);
        return this;
    }

    public final void d() {
        ((m_2) (KProperty1) getReflected()).d();
    }

    @Override
    public final Object invoke(Object obj) {
        d();
        throw null;
    }

    public m_2(Object obj, Class cls, String str, String str2, int i10) {
        super(obj, cls, str, str2, i10);
    }
}
