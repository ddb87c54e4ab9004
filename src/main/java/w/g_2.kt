package w

import androidx.collection.LongSparseArray

/** Values by long key, as a drawable's state cache keeps them. */
class g_2 : LongSparseArray<Any?>()
