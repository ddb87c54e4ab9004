/*
 * Map key for a java.lang.reflect.Type. The constructor rejects null, normalizes the type through
 * Province2 once, and caches its raw class and the normalized type's hash. Two keys are equal when
 * Province2.typesEqual holds for their normalized types, and toString prints the normalized type.
 */
package app.typekey;

import typeutil.Province2;

import java.lang.reflect.Type;

public final class TypeKey {

    public final Type rawType;
    public final Class rawClass;
    public final int hash;

    public TypeKey(Type type) {
        if (type == null) {
            throw new NullPointerException();
        } else {
            rawType = Province2.normalize(type);
            rawClass = Province2.rawTypeOf(rawType);
            hash = rawType.hashCode();
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TypeKey) {
            Type other = ((TypeKey) o).rawType;
            return Province2.typesEqual(rawType, other);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        return Province2.typeToString(rawType);
    }

}
