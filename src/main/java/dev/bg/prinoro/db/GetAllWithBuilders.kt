/*
 * Holds one combined row of an app's id, name, optional metadata, build details and a nullable
 * reproducible value.
 */
package dev.bg.prinoro.db

data class GetAllWithBuilders(
    val id: String,
    val name: String,
    val author: String?,
    val source: String?,
    val icon: String?,
    val appId: String,
    val builder: String,
    val versionCode: Long,
    val timestamp:Long,
    val reproducible: Long?

)
