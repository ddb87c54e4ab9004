package app.dispatch3

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Inserts rows into the work database. Kind 0 inserts a dependency between two work specs
 * (a [Prerequisite]), keeping an existing one.
 */
class InsertAdapter(database: RoomDatabase, @JvmField val kind: Int) : EntityInsertionAdapter<Any>(database) {

    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement?, entity: Any) {
        val target = statement!!
        val dependency = entity as Prerequisite
        val workSpecId = dependency.name
        if (workSpecId == null) target.bindNull(1) else target.bindString(1, workSpecId)
        target.bindString(2, dependency.prerequisiteId)
    }
}
