package sqlite

/** A query with its bound arguments, as the database runs it. */
typealias SqlQuery = androidx.sqlite.db.SupportSQLiteQuery
