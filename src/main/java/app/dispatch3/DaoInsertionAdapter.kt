package app.dispatch3

/** The work database's insertion adapter, as the handler names it. */
typealias DaoInsertionAdapter = InsertAdapter
