/*
 * Runs the function on every element concurrently and returns results in list order.
 */
package dev.bg.prinoro.util.ktx

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun <T, R> List<T>.awaitAll(coroutine: suspend (t: T) -> R) = coroutineScope {
    map{ async { coroutine(it) } }
        .awaitAll()
}
