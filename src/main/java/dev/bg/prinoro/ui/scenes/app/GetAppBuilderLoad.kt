/*
 * Resolves which builder to show and publishes it to state, then fetches that builder's log for
 * the app and caches it per builder key; any failure other than cancellation clears the log and
 * records an error message.
 */
package dev.bg.prinoro.ui.scenes.app

import dev.bg.prinoro.data.Builders
import io.ktor.serialization.JsonConvertException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

suspend fun AppViewModel.loadBuilder(builder: String, id: String) {
    try {
        // Unknown key: use the stored key, looked up locally, then remotely, else the first known builder
        val selectedBuilder = Builders.getByKey(builder)
            ?: storeRepository.getDefaultBuilder().distinctUntilChanged().first()
                .let { selectedKey ->
                    Builders.getByKey(selectedKey)
                        ?: rbRepository.getBuilders().firstOrNull { it.publicKey == selectedKey }
                        ?: Builders.all.first()
                }
        _state.update { it.copy(builder = selectedBuilder) }
        // On a cache hit the stored log is reused; on a miss it is fetched, and putIfAbsent stores
        // it only the first time.
        _logs.getOrElse(selectedBuilder.publicKey) { rbRepository.getAppLog(id, selectedBuilder) }
            .also { _logs.putIfAbsent(selectedBuilder.publicKey, it) }.let { log ->
                _state.update { s -> s.copy(log = log) }
            }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the scope still stops the coroutine instead of being turned
        // into an error message.
        throw e
    } catch (e: Exception) {
        _state.update {
            it.copy(
                log = null,
                error = when (e) {
                    is JsonConvertException -> "Failed to fetch log for this builder\nPerhaps they haven't built this app yet!"
                    else -> e.message
                }
            )
        }
    }
}
