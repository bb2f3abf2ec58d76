package dev.bg.prinoro.ui.scenes.builders

import dev.bg.prinoro.data.Builders
import kotlinx.coroutines.CoroutineScope

// Resets the default builder to the first built-in one
class ResetDefaultBuilder(
    private val model: BuilderViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.storeRepository.setDefaultBuilder(Builders.all.first().publicKey)
    }
}
