/*
 * Database entry point: one SqlDriver is shared by the three query objects and by the schema,
 * which creates the app, appBuilder and builder tables.
 */
package dev.bg.prinoro.db

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

/** The app's database (file prinoro.db): the IzzyOnDroid apps, each builder's builds and the added builders. */
public class PRINORO(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public val appQueries: AppQueries = AppQueries(driver)

  public val appIndexQueries: AppIndexQueries = AppIndexQueries(driver)

  public val builderQueries: BuilderQueries = BuilderQueries(driver)

  /**
   * The driver uses this when it opens a new database: create builds the empty tables of version
   * 1.
   */
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // app.id is unique, so every joined row of one app carries the same app columns.
      driver.execute(null, """
          |CREATE TABLE app (
          |  id TEXT NOT NULL PRIMARY KEY,
          |  name TEXT NOT NULL,
          |  author TEXT,
          |  source TEXT,
          |  icon TEXT
          |)
          """.trimMargin(), 0)
      // appBuilder has no key or uniqueness rule, so inserting the same build twice stores two
      // rows, and no foreign key ties appId to an app row.
      driver.execute(null, """
          |CREATE TABLE appBuilder (
          |  appId TEXT NOT NULL,
          |  builder TEXT NOT NULL,
          |  versionCode INTEGER NOT NULL,
          |  timestamp INTEGER NOT NULL,
          |  reproducible INTEGER
          |)
          """.trimMargin(), 0)
      // publicKey is the primary key here, and the INSERT OR REPLACE in BuilderQueries depends on
      // it.
      driver.execute(null, """
          |CREATE TABLE builder (
          |  publicKey TEXT NOT NULL PRIMARY KEY,
          |  name TEXT NOT NULL,
          |  repo TEXT NOT NULL,
          |  avatar TEXT,
          |  collective TEXT NOT NULL,
          |  builderSource TEXT
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
