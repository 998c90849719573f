package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

typealias g74 = SQLiteConnection

fun SQLiteConnection.Q(sql: String): SQLiteStatement = prepare(sql)

fun SQLiteStatement.L(): Boolean = step()
