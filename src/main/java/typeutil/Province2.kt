package typeutil

import com.google.gson.internal.`$Gson$Types`
import java.lang.reflect.Type

/** Java types as Gson reads them; each hands on to Gson's own helpers. */
object Province2 {

    /** The type in a form that can be compared and hashed. */
    @JvmStatic
    fun normalize(type: Type): Type = `$Gson$Types`.canonicalize(type)

    @JvmStatic
    fun rawTypeOf(type: Type): Class<*> = `$Gson$Types`.getRawType(type)

    @JvmStatic
    fun typesEqual(first: Type, second: Type): Boolean = `$Gson$Types`.equals(first, second)

    @JvmStatic
    fun typeToString(type: Type): String = `$Gson$Types`.typeToString(type)
}
