/*
 * Binds one build's five values to the appBuilder INSERT, at zero-based indexes 0 to 4 in the
 * VALUES order.
 */
package dev.bg.prinoro.db

import app.cash.sqldelight.db.SqlPreparedStatement

public class InsertAppBuilderBinder(
    val appId: String,
    val builder: String,
    val versionCode: Long,
    val timestamp: Long,
    val reproducible: Long?,
) : Function1<SqlPreparedStatement, Unit> {
  public override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(0, appId)
    statement.bindString(1, builder)
    statement.bindLong(2,
        versionCode)
    statement.bindLong(3,
        timestamp)
    // A null reproducible is stored as SQL NULL.
    statement.bindLong(4,
        reproducible)
  }
}
