/*
 * One app's reproducibility result for a builder, taken from appBuilder rows.
 */
package dev.bg.prinoro.db

data class BuilderStats(
  val appId: String,
  val reproducible: Long?
)
