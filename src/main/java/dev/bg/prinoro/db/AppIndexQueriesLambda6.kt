package dev.bg.prinoro.db

import app.cash.sqldelight.db.SqlPreparedStatement

public class AppIndexQueriesLambda6(
    val id: String,
    val name: String,
    val __latest_version__android_app_package_id: Long,
    val __latest_version__android_app_version_name: Long,
    val __latest_version__android_app_version_code: Long?,
) : Function1<SqlPreparedStatement, Unit> {
  public override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(0, id)
    statement.bindString(1, name)
    statement.bindLong(2,
        __latest_version__android_app_package_id)
    statement.bindLong(3,
        __latest_version__android_app_version_name)
    statement.bindLong(4,
        __latest_version__android_app_version_code)
  }
}
