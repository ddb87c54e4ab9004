package app.database

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as ChipGroupController

/** Creates the open helper of a database from its configuration (its name and callback). */
interface OpenHelperFactory {
    fun createOpenHelper(config: ChipGroupController): SupportSQLiteOpenHelper
}
