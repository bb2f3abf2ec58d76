/*
 * Groups nullable app, log, builder and error values into one immutable state snapshot.
 */
package dev.bg.prinoro.ui.scenes.app

import dev.bg.prinoro.data.model.AppLog
import dev.bg.prinoro.data.model.Builder
import dev.bg.prinoro.db.App

interface AppContract {

    data class State(
        val app: App?,
        val log: AppLog?,
        val builder: Builder?,
        val error: String?
    )
}
