/*
 * Downloads an app index as JSON into RemoteIndex and maps each (package name, app) entry to a
 * database App row, with the package name as its id.
 */
package dev.bg.prinoro.repository

import dev.bg.prinoro.data.model.RemoteIndex
import dev.bg.prinoro.db.App

import io.ktor.client.call.body
import io.ktor.client.request.get

internal class FetchAppIndex(
    private val repository: RBRepositoryImpl,
) : suspend (String) -> List<App> {
    override suspend fun invoke(urlString: String): List<App> {
        // Network and decoding errors are not caught here, so they reach the caller.
        return repository.httpClient.get(urlString).body<RemoteIndex>()
            .packages.map { (packageName, app) ->
                App(
                    id = packageName,
                    name = app.metadata.appName,
                    author = app.metadata.author,
                    source = app.metadata.source,
                    icon = app.metadata.appIcon,
                )
            }

    }

}
