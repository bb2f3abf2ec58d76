package dev.bg.prinoro.data

/**
 * Base URLs of the two servers the app reads. The system properties `prinoro.codeberg` and
 * `prinoro.izzyondroid` point them elsewhere (the stub server of the tests and the start).
 */
object Hosts {
    val codeberg: String get() = System.getProperty("prinoro.codeberg", "https://codeberg.org")
    val izzyOnDroid: String get() = System.getProperty("prinoro.izzyondroid", "https://apt.izzysoft.de")
}
