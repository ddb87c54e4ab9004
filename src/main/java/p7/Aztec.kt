package p7

import java.lang.reflect.Field
import java.lang.reflect.Method

/*
 * ZXing keeps its Aztec encoder's states, tokens and tables package-private; the classes of this
 * package reach them here by reflection, so the work stays ZXing's own.
 */

internal fun aztecClass(name: String): Class<*> = Class.forName("com.google.zxing.aztec.encoder.$name")

internal fun Class<*>.openMethod(name: String, vararg types: Class<*>): Method =
    getDeclaredMethod(name, *types).apply { isAccessible = true }

internal fun Class<*>.openField(name: String): Field = getDeclaredField(name).apply { isAccessible = true }
