/*
 * Row describing a builder: key, name, repo, collective and optional fields.
 */
package dev.bg.prinoro.db

data class Builder(
  val publicKey: String,
  val name: String,
  val repo: String,
  val avatar: String?,
  val collective: String,
  val builderSource: String?
)
