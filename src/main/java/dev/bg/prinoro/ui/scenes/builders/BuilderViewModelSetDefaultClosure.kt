/*
 * Suspend block launched by setDefaultBuilder that saves the given public key as the default
 * through the view model's storeRepository.
 */
package dev.bg.prinoro.ui.scenes.builders

import kotlinx.coroutines.CoroutineScope

class BuilderViewModelSetDefaultClosure(
    private val model: BuilderViewModel,
    private val builderPublicKey: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.storeRepository.setDefaultBuilder(builderPublicKey)
    }
}
