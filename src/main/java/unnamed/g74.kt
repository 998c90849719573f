package unnamed

// A database connection of androidx.sqlite.
typealias g74 = androidx.sqlite.SQLiteConnection
