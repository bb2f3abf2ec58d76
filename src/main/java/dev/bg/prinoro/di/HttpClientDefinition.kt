package dev.bg.prinoro.di

import io.ktor.client.HttpClient
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import org.koin.core.scope.Scope

// JSON content negotiation uses the Json instance registered in Koin
internal fun Scope.httpClientDefinition() = HttpClient {
    install(ContentNegotiation) {
        json(get())
    }
    install(UserAgent) {
        agent = "citybike-ui"
    }
}
