/*
 * Runs, on the database it is handed, a query for each distinct transport context that at least
 * one event points to. It builds a TransportContext from each row and returns them as an
 * ArrayList.
 */
package functions

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.util.PriorityMapping

/** A read of the event store run in its transaction; kind 1 loads the transport contexts that have events waiting. */
class StoreFunction(@JvmField val kind: Int) : (SQLiteDatabase) -> Any? {

    override fun invoke(db: SQLiteDatabase): Any? {
        val contexts = ArrayList<TransportContext>()
        db.rawQuery(
            "SELECT DISTINCT t.backend_name, t.priority, t.extras FROM transport_contexts AS t JOIN events AS e ON e.context_id = t._id",
            arrayOf(),
        ).use { cursor ->
            while (cursor.moveToNext()) {
                // Extras are stored as Base64 text; a null column gives null extras rather than an
                // empty array.
                val extras = cursor.getString(2)
                contexts.add(
                    TransportContext.builder()
                        .setBackendName(cursor.getString(0))
                        .setPriority(PriorityMapping.valueOf(cursor.getInt(1)))
                        .setExtras(if (extras == null) null else Base64.decode(extras, Base64.DEFAULT))
                        .build()
                )
            }
        }
        return contexts
    }
}
