/*
 * Builds and resets a local SQLite queue: onConfigure turns on foreign keys, onCreate runs the
 * schema statements in order and seeds one state row, and any version change, up or down, drops
 * every table and builds it again, discarding queued events.
 */
package events

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The database where analytics events wait to be sent: the events, their metadata and payloads,
 * the transport contexts they go to, and the counts of dropped events.
 */
class AddressLoadedEvent(version: Int, context: Context, name: String) :
    SQLiteOpenHelper(context, name, null, version) {

    override fun onConfigure(db: SQLiteDatabase) {
        // SQLite enforces foreign keys only when each connection enables them; without this, the
        // ON DELETE CASCADE clauses would not remove an event's metadata and payload rows.
        db.setForeignKeyConstraintsEnabled(true)
    }

    override fun onCreate(db: SQLiteDatabase) {
        for (statement in SCHEMA) {
            db.execSQL(statement)
        }
        // The metrics window starts when the database is made.
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", arrayOf<Any>(System.currentTimeMillis()))
    }

    /** The events are only a queue, so an older layout is dropped and made anew. */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Children go first: payloads and metadata before events, and events before
        // transport_contexts, so no drop leaves rows pointing at a removed table.
        for (table in TABLES) {
            db.execSQL("DROP TABLE IF EXISTS $table")
        }
        onCreate(db)
    }

    /**
     * Opening a file written by a newer version also wipes it rather than failing.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = onUpgrade(db, oldVersion, newVersion)

    companion object {
        @JvmField
        val VERSION = 1

        // Must name every table the schema creates, or after a version change onCreate would fail
        // on a table that already exists.
        private val TABLES = listOf(
            "event_payloads", "event_metadata", "events", "transport_contexts", "log_event_dropped", "global_log_event_state",
        )

        // The unique index allows one context per backend name and priority, and event_payloads
        // numbers an event's byte chunks by sequence_num.
        private val SCHEMA = listOf(
            "CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, " +
                "next_request_ms INTEGER NOT NULL DEFAULT 0, extras TEXT)",
            "CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, " +
                "timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload BLOB NOT NULL, code INTEGER, " +
                "num_attempts INTEGER NOT NULL DEFAULT 0, payload_encoding TEXT, inline BOOLEAN NOT NULL DEFAULT 1, " +
                "product_id INTEGER, pseudonymous_id TEXT, experiment_ids_clear_blob BLOB, experiment_ids_encrypted_blob BLOB, " +
                "FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)",
            "CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, " +
                "value TEXT NOT NULL, FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)",
            "CREATE TABLE event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL, bytes BLOB NOT NULL, " +
                "FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE, PRIMARY KEY (sequence_num, event_id))",
            "CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, " +
                "events_dropped_count BIGINT NOT NULL, PRIMARY KEY (log_source, reason))",
            "CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)",
            "CREATE UNIQUE INDEX contexts_backend_priority on transport_contexts(backend_name, priority)",
        )
    }
}
