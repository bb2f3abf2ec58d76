/*
 * Runs the SQL for the app table and the builder lookup over one SqlDriver. Reads return Query
 * objects that run lazily and run again when a table they listen to is notified. Writes execute at
 * once, then notify the app table's listeners so open queries refresh. GetQuery serves two
 * statements, and which constructor built it fixes which one runs.
 */
package dev.bg.prinoro.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class AppQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * The trailing 0 selects GetQuery's first constructor, so this query looks up an app by id; the
   * mapper asserts that columns 0 and 1 are non-null.
   */
  public fun get(id: String): Query<App> = GetQuery(id, { cursor ->
    AppMapper()(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2),
        cursor.getString(3), cursor.getString(4))
  }, 0)

  /**
   * The two-argument constructor targets appBuilder rows whose builder matches; reproducible comes
   * back null when the column is null.
   */
  public fun builderStats(builder: String): Query<BuilderStats> = GetQuery(builder) { cursor ->
    BuilderStats(cursor.getString(0)!!, cursor.getLong(1))
  }

  public fun appCount(): Query<Long> = Query(-1461232021, arrayOf("app"), driver, "App.sq",
      "appCount", "SELECT COUNT(*) FROM app") { cursor -> cursor.getLong(0)!! }

  public fun insert(
    id: String,
    name: String,
    author: String?,
    source: String?,
    icon: String?,
  ) {
    // INSERT OR REPLACE means an id that already exists overwrites that row instead of failing.
    driver.execute(-1193430389, """
        |INSERT OR REPLACE INTO app(id, name, author, source, icon)
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
          bindString(0, id)
          bindString(1, name)
          bindString(2, author)
          bindString(3, source)
          bindString(4, icon)
        }
    // Notifying app makes any live get or appCount query run again; builderStats listens on
    // appBuilder, so it is not told.
    notifyQueries(-1193430389) { emit -> emit("app") }
  }

  public fun removeAllApps() {
    driver.execute(1374183209, "DELETE FROM app", 0)
    notifyQueries(1374183209) { emit -> emit("app") }
  }

  // classId 0 runs App.sq:get, classId 1 runs AppIndex.sq:builderStats.
  public inner class GetQuery<out T : Any> : Query<T> {
    public val classId: Int

    public val id: String

    public constructor(
      id: String,
      mapper: (SqlCursor) -> T,
      marker: Byte,
    ) : super(mapper) {
      classId = 0
      this.id = id
    }

    override fun addListener(listener: Query.Listener) {
      driver.addListener(if (classId == 0) "app" else "appBuilder", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener(if (classId == 0) "app" else "appBuilder", listener = listener)
    }

    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        when (classId) {
          0 -> driver.executeQuery(
            identifier = 517413697,
            sql = """
            |SELECT app.id, app.name, app.author, app.source, app.icon
            |FROM app
            |WHERE id = ?
            """.trimMargin(),
            mapper = mapper,
            parameters = 1,
            binders = { bindString(0, id) },
          )
          else -> driver.executeQuery(
            identifier = 1872764349,
            sql = """
            |SELECT appId, reproducible
            |FROM appBuilder
            |WHERE builder = ?
            """.trimMargin(),
            mapper = mapper,
            parameters = 1,
            binders = { bindString(0, id) },
          )
        }

    public override fun toString(): String = when (classId) {
      0 -> "App.sq:get"
      else -> "AppIndex.sq:builderStats"
    }

    public constructor(
      builder: String,
      mapper: (SqlCursor) -> T,
    ) : super(mapper) {
      // Here id holds the builder value that execute binds.
      classId = 1
      this.id = builder
    }
  }
}
