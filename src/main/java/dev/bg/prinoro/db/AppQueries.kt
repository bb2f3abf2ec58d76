package dev.bg.prinoro.db

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import dev.bg.prinoro.PRINOROLambda0
import dev.bg.prinoro.ui.Route

public class AppQueries(
  driver: Any?,
) : Route(driver) {
  // classId 0 runs App.sq:get, classId 1 runs AppIndex.sq:builderStats.
  public inner class GetQuery : Route {
    public val classId: Int

    public val id: String

    public constructor(
      id: String,
      mapper: PRINOROLambda0,
      marker: Byte,
    ) : super(mapper) {
      classId = 0
      this.id = id
    }

    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult.Value<R> =
        when (classId) {
          0 -> (this@AppQueries.route as AndroidSqliteDriver).executeQuery(
            identifier = 517413697,
            sql = """
            |SELECT app.id, app.name, app.author, app.source, app.icon
            |FROM app
            |WHERE id = ?
            """.trimMargin(),
            mapper = mapper,
            parameters = 1,
            binders = PRINOROLambda0(6, this),
          )
          else -> (this@AppQueries.route as AndroidSqliteDriver).executeQuery(
            identifier = 1872764349,
            sql = """
            |SELECT appId, reproducible
            |FROM appBuilder
            |WHERE builder = ?
            """.trimMargin(),
            mapper = mapper,
            parameters = 1,
            binders = PRINOROLambda0(4, this),
          )
        }

    public override fun toString(): String = when (classId) {
      0 -> "App.sq:get"
      else -> "AppIndex.sq:builderStats"
    }

    public constructor(
      builder: String,
      mapper: PRINOROLambda0,
    ) : super(mapper) {
      classId = 1
      this.id = builder
    }
  }
}
