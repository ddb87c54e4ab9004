/*
 * Declaration container that also returns its backing Java class through a().
 */
package kotlin.jvm.internal;

import kotlin.reflect.KDeclarationContainer;

public interface c_2 extends KDeclarationContainer {

    Class a();
}
