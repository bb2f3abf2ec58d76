/*
 * Row of the app table, where id and name are required.
 */
package dev.bg.prinoro.db

data class App(
  val id: String,
  val name: String,
  val author: String?,
  val source: String?,
  val icon: String?
)
