/*
 * Downloads one builder's index from the URI that buildRemoteSourceUri gives. The JSON reply's
 * content field holds Base64, which is decoded to bytes and then to text, and that text is parsed
 * as a map from string keys to sets of IndexEntry.
 */
package dev.bg.prinoro.repository

import dev.bg.prinoro.data.model.Builder
import dev.bg.prinoro.data.model.Index
import dev.bg.prinoro.data.model.IndexEntry
import dev.bg.prinoro.data.model.RemoteContent
import io.github.aakira.napier.Napier
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.serialization.decodeFromString

// Fetches the remote index of one builder; failures yield a pair of nulls.
class FetchBuilderIndex(
    private val repository: RBRepositoryImpl,
) : suspend (Builder) -> Pair<String?, Index?> {

    @OptIn(ExperimentalEncodingApi::class)
    override suspend fun invoke(builder: Builder): Pair<String?, Index?> = try {
        // A failure in the HTTP call, the Base64 decoding or the JSON parsing all land in the
        // catch below.
        val content: RemoteContent = repository.httpClient.get(repository.buildRemoteSourceUri(builder)).body()
        // The builder's name is the first component, and JoinAppsWithIndexes records it on each
        // build.
        Pair(
            builder.name,
            Index(
                builder,
                repository.json.decodeFromString<HashMap<String, HashSet<IndexEntry>>>(
                    Base64.decode(content.content).decodeToString()
                )
            )
        )
    } catch (e: Exception) {
        Napier.e("Failed to get builder ${builder.name}", e)
        Pair(null, null)
    }
}
