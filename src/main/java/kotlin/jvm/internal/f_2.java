/*
 * Interface for objects that supply a one-argument Kotlin function through a().
 */
package kotlin.jvm.internal;

import kotlin.jvm.functions.Function1;

public interface f_2 {
    Function1 a();
}
