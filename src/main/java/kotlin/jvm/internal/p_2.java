/*
 * Two-receiver property reference with a fixed name and JVM signature: property dataStore, whose
 * getter takes an Android Context and returns a DataStore.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KProperty2;

public final class p_2 extends PropertyReference2Impl implements KProperty2 {

    @Override
    public final kotlin.reflect.KCallable computeReflected() {
        Reflection.property2(this);
        return this;
    }

    public final void b() {
        ((p_2) (KProperty2) getReflected()).b();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b();
        throw null;
    }

    public p_2(Class cls) {
        super(cls, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
    }
}
