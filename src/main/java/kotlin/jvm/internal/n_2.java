/*
 * Wraps a Java Class as a c_2 container for use without Kotlin reflection. Equality and hash code
 * follow the wrapped class, so two wrappers of the same class are equal.
 */
package kotlin.jvm.internal;

public final class n_2 implements c_2 {

    public final Class q;

    public n_2(Class jClass) {
        // A null class is rejected with Kotlin's null-parameter exception before q is set.
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.q = jClass;
    }

    @Override
    public final Class a() {
        return this.q;
    }

    /** A plain Java class has no Kotlin members to list. */
    @Override
    public final java.util.Collection<kotlin.reflect.KCallable<?>> getMembers() {
        throw new kotlin.jvm.KotlinReflectionNotSupportedError();
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof n_2) && Intrinsics.areEqual(this.q, ((n_2) obj).q)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.q.hashCode();
    }

    @Override
    public final String toString() {
        // Example: wrapping String.class gives "class java.lang.String (Kotlin reflection is not
        // available)".
        return this.q + " (Kotlin reflection is not available)";
    }
}
