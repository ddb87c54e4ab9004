/*
 * FunctionBase with an explicit arity, which y_2.b reads before checking any FunctionN interface.
 */
package kotlin.jvm.internal;

import kotlin.jvm.internal.FunctionBase;

public interface g_2 extends FunctionBase {
    int getArity();
}
