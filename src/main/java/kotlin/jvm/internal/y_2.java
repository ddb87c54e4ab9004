/*
 * Runtime checks that an object is a Kotlin function of a given arity, used when casting to a
 * FunctionN type. a lets null and matching values pass and otherwise throws through c. b decides
 * whether the object matches, and c builds the ClassCastException.
 */
package kotlin.jvm.internal;

import kotlin.jvm.internal.FunctionBase;
import text.MessageBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public abstract class y_2 {

    public static void a(int arity, Object x) {
        // Example: a(1, x) with x a Function2 makes b return false, so c throws "… cannot be cast
        // to kotlin.jvm.functions.Function1".
        if (x != null && !b(arity, x)) {
            c(x, "kotlin.jvm.functions.Function" + arity);
            throw null;
        }
    }

    /**
     * Values that are not Kotlin functions always fail. g_2 is tested first so its declared arity
     * takes priority. An unrecognised FunctionBase gets -1, which never matches a non-negative
     * arity.
     */
    public static boolean b(int arity, Object x) {
        int actual;
        if (!(x instanceof FunctionBase) && !(x instanceof kotlin.Function)) {
            return false;
        }
        if (x instanceof g_2) {
            actual = ((g_2) x).getArity();
        } else if (x instanceof Function0) {
            actual = 0;
        } else if (x instanceof Function1) {
            actual = 1;
        } else if (x instanceof Function2) {
            actual = 2;
        } else if (x instanceof Function3) {
            actual = 3;
        } else if (x instanceof Function4) {
            actual = 4;
        } else {
            actual = -1;
        }
        return actual == arity;
    }

    public static void c(Object x, String str) {
        String message = MessageBuilder.concat(x == null ? "null" : x.getClass().getName(), " cannot be cast to ", str);
        ClassCastException e = new ClassCastException(message);
        // Drops this class's own frames from the trace, so the exception points at the calling
        // code.
        Intrinsics.sanitizeStackTrace(e, y_2.class.getName());
        throw e;
    }
}
