/*
 * Reads, upserts and deletes rows of the builder table. Each write notifies that table's
 * listeners, so a getAll Query runs again.
 */
package dev.bg.prinoro.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

public class BuilderQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * avatar and builderSource may be NULL; the other four columns are asserted non-null.
   */
  public fun getAll(): Query<Builder> = Query(-1209476231, arrayOf("builder"), driver,
      "Builder.sq", "getAll", """
      |SELECT publicKey, name, repo, avatar, collective, builderSource
      |FROM builder
      """.trimMargin()) { cursor ->
    Builder(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2)!!,
        cursor.getString(3), cursor.getString(4)!!, cursor.getString(5))
  }

  public fun insert(builder: Builder) {
    // publicKey is the primary key, so inserting a key that already exists replaces that row
    // instead of failing.
    driver.execute(-1830423447, """
        |INSERT OR REPLACE INTO builder(publicKey, name, repo, avatar, collective, builderSource)
        |VALUES (?, ?, ?, ?, ?, ?)
        """.trimMargin(), 6) {
          bindString(0, builder.publicKey)
          bindString(1, builder.name)
          bindString(2, builder.repo)
          bindString(3, builder.avatar)
          bindString(4, builder.collective)
          bindString(5, builder.builderSource)
        }
    notifyQueries(-1830423447) { emit -> emit("builder") }
  }

  public fun delete(publicKey: String) {
    // A key with no row deletes nothing and raises no error.
    driver.execute(-1830570567, "DELETE FROM builder WHERE publicKey = ?", 1) {
      bindString(0, publicKey)
    }
    notifyQueries(-1830570567) { emit -> emit("builder") }
  }
}
