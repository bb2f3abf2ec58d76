/*
 * Loads the app with this id from the local database into state; executeAsOne throws unless
 * exactly one row matches.
 */
package dev.bg.prinoro.ui.scenes.app

import dev.bg.prinoro.repository.RBRepositoryImpl
import kotlinx.coroutines.flow.update

suspend fun AppViewModel.loadApp(id: String) {
    _state.update {
        it.copy(app = (rbRepository as RBRepositoryImpl).database.appQueries.get(id).executeAsOne())
    }
}
