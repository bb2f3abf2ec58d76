/*
 * Queries on the app and appBuilder tables: each app joined with its builds, a count of apps with
 * a reproducible build, adding one build and deleting all builds. The reads are Query objects that
 * listen on both tables, and each write notifies appBuilder listeners, so those reads run again.
 */
package dev.bg.prinoro.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

public class AppIndexQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * This is an inner join, so it gives one row per build with its app's columns repeated, and apps
   * without builds are left out. reproducible is read as a nullable Long.
   */
  public fun getAllWithBuilders(): Query<GetAllWithBuilders> = Query(-1954532587,
      arrayOf("app", "appBuilder"), driver, "AppIndex.sq", "getAllWithBuilders", """
      |SELECT app.id, app.name, app.author, app.source, app.icon,
      |       appBuilder.appId, appBuilder.builder, appBuilder.versionCode, appBuilder.timestamp,
      |       appBuilder.reproducible
      |FROM app
      |JOIN appBuilder ON app.id = appBuilder.appId
      """.trimMargin()) { cursor ->
    GetAllWithBuildersMapper()(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2),
        cursor.getString(3), cursor.getString(4), cursor.getString(5)!!, cursor.getString(6)!!,
        cursor.getLong(7)!!, cursor.getLong(8)!!, cursor.getLong(9))
  }

  /**
   * DISTINCT counts each app once: an app with three builds, two of them with reproducible = 1,
   * adds 1. A build whose value is 0 or NULL never counts.
   */
  public fun reproducibleCount(): Query<Long> = Query(1264398845, arrayOf("app", "appBuilder"),
      driver, "AppIndex.sq", "reproducibleCount", """
      |SELECT COUNT(DISTINCT app.id)
      |FROM app
      |JOIN appBuilder ON app.id = appBuilder.appId
      |WHERE appBuilder.reproducible = 1
      """.trimMargin()) { cursor -> cursor.getLong(0)!! }

  public fun insert(
    appId: String,
    builder: String,
    versionCode: Long,
    timestamp: Long,
    reproducible: Long?,
  ) {
    driver.execute(-1614913906, """
        |INSERT INTO appBuilder(appId, builder, versionCode, timestamp, reproducible)
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5,
        InsertAppBuilderBinder(appId, builder, versionCode, timestamp, reproducible))
    notifyQueries(-1614913906) { emit -> emit("appBuilder") }
  }

  public fun removeAllBuilds() {
    // Only appBuilder rows are deleted; app rows stay.
    driver.execute(-1318950006, "DELETE FROM appBuilder", 0)
    notifyQueries(-1318950006) { emit -> emit("appBuilder") }
  }
}
