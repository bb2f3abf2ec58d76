/*
 * Implements one callable whose behavior is picked by the integer classId. Each branch casts its
 * single argument to the type that branch expects and then configures it, so passing the wrong
 * type for an id throws ClassCastException. The branches cover Ktor client setup (pipeline
 * interceptors, call validation, user agent, charset negotiation), OkHttp engine options, JSON
 * options, Koin module definitions, navigation scenes, and small cursor and callback helpers. Ids
 * are tested in four successive when blocks and every matched branch returns, so the trailing
 * charset code runs only for ids outside 0 through 28.
 */
package io.ktor.client

import androidx.compose.ui.layout.Placeable
import androidx.datastore.core.DataStoreImplData12

import app.cash.sqldelight.driver.android.AndroidCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import coil3.ImageLoader
import coil3.compose.AsyncImagePainter

import com.russhwolf.settings.datastore.DataStoreSettings

import dev.bg.prinoro.data.NamedInjectors
import dev.bg.prinoro.di.AppModuleLambda1
import dev.bg.prinoro.repository.RBRepository
import dev.bg.prinoro.repository.StoreRepositoryImpl
import dev.bg.prinoro.ui.homeSceneContent
import dev.bg.prinoro.ui.appSceneContent
import dev.bg.prinoro.ui.builderSceneContent
import dev.bg.prinoro.ui.overviewSceneContent
import dev.bg.prinoro.ui.scenes.app.AppViewModel
import dev.bg.prinoro.ui.scenes.builders.BuilderViewModel
import dev.bg.prinoro.ui.scenes.home.HomeContract.AppEntry
import dev.bg.prinoro.ui.scenes.home.HomeViewModel
import dev.bg.prinoro.ui.scenes.overview.OverviewViewModel

import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.BodyProgressBodyProgress12
import io.ktor.client.plugins.DefaultResponseValidationAddDefaultResponseValidation11
import io.ktor.client.plugins.DefaultTransformDefaultTransformers2
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpCallValidatorHttpCallValidator21
import io.ktor.client.plugins.HttpCallValidatorHttpCallValidator23
import io.ktor.client.plugins.HttpPlainTextConfig
import io.ktor.client.plugins.HttpPlainTextHttpPlainText21
import io.ktor.client.plugins.HttpPlainTextHttpPlainText22
import io.ktor.client.plugins.HttpPlainTextSortedBy1
import io.ktor.client.plugins.ReceiveError
import io.ktor.client.plugins.UserAgentConfig
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpSendPipeline
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.utils.io.charsets.name

import kotlin.math.roundToInt
import kotlin.text.Charsets

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

import moe.tlaster.precompose.navigation.RouteBuilder

import okhttp3.OkHttpClient

import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Several merged function bodies; classId selects which one runs.
class HttpClientLambda1(val classId: Int) : (Any?) -> Any? {
    /**
     * Builds the instance that the branch for id 26 handles, which configures an
     * HttpCallValidatorConfig.
     */
    constructor(config: HttpClientConfig<*>) : this(26) {
    }

    /**
     * Returns Unit for the configuring branches, and a value only for ids 2, 3, 6 and 19.
     */
    override fun invoke(p1: Any?): Any? {
        when (classId) {
          0 -> {
            val client = p1 as HttpClient
            // In Ktor, interceptors in the same phase run in the order they are added. So the
            // DefaultTransformDefaultTransformers2 Parse step below runs before the HttpClient4
            // Parse step.
            client.requestPipeline.intercept(HttpSendPipeline.Render, HttpClient4(3, null, 1))
            client.responsePipeline.intercept(HttpReceivePipeline.Parse, DefaultTransformDefaultTransformers2(client, null))
            client.responsePipeline.intercept(HttpReceivePipeline.Parse, HttpClient4(3, null, 2))
            return Unit
          }
          2 -> {
            return p1 as AsyncImagePainter.State
          }
          5 -> {
            // Ids 4, 5, 7, 8, 9 and 10 each pass fixed names to the caller's callback. Id 7 passes
            // two names, in the order shown.
            val appBuilder = p1 as (String) -> Unit
            appBuilder("appBuilder")
            return Unit
          }
          4 -> {
            val appBuilder = p1 as (String) -> Unit
            appBuilder("appBuilder")
            return Unit
          }
          7 -> {
            val appBuilder = p1 as (String) -> Unit
            appBuilder("app")
            appBuilder("appBuilder")
            return Unit
          }
          8 -> {
            val appBuilder = p1 as (String) -> Unit
            appBuilder("app")
            return Unit
          }
          3 -> {
            // Reads column 0 of the current cursor row as a Long. The !! throws
            // NullPointerException if that column holds SQL NULL. Id 6 behaves the same way.
            return (p1 as AndroidCursor).getLong(0)!!
          }
          6 -> {
            return (p1 as AndroidCursor).getLong(0)!!
          }
          1 -> {
            val it = p1 as Placeable.PlacementScope
            return Unit
          }
        }
        when (classId) {
          21 -> {
            return Unit
          }
          24 -> {
            p1 as OkHttpClient
            return Unit
          }
          20 -> {
            p1 as OkHttpConfig
            return Unit
          }
          17 -> {
            p1 as RouteBuilder
            // Registers scenes on the router under these route patterns, each with its own
            // content.
            p1.scene("home", content = homeSceneContent)
            // "{id}" is a path parameter, so any "app/<value>" route opens the app scene.
            p1.scene("app/{id}", content = appSceneContent)
            p1.scene("builders", content = builderSceneContent)
            p1.scene("overview", content = overviewSceneContent)
            return Unit
          }
          22 -> {
            p1 as HttpClientConfig<*>
            return Unit
          }
          19 -> {
            // Returns the entry's hashCode, so equal entries give equal results.
            return (p1 as AppEntry)
                .hashCode()
          }
          9 -> {
            val appBuilder = p1 as (String) -> Unit
            appBuilder("builder")
            return Unit
          }
          10 -> {
            val appBuilder = p1 as (String) -> Unit
            appBuilder("builder")
            return Unit
          }
        }
        when (classId) {
          18 -> {
            p1 as String
            return Unit
          }
        }
        when (classId) {
          11 -> {
            val module = p1 as Module
            // Each single is created once per Koin container and reused on every later lookup.
            module.single(definition = AppModuleLambda1(0) as Definition<Json>)
            module.single(definition = AppModuleLambda1(2) as Definition<ImageLoader>)
            module.single(definition = AppModuleLambda1(3) as Definition<DataStoreSettings>)
            return Unit
          }
          14 -> {
            val module = p1 as Module
            // The qualifiers matter because two of these definitions share the type String.
            // Without names, the store path and image path would have the same type key and could
            // not be told apart.
            module.single(named(NamedInjectors.IoDispatcher), definition = AppModuleLambda1(6) as Definition<CoroutineDispatcher>)
            module.single(named(NamedInjectors.StorePath), definition = AppModuleLambda1(7) as Definition<String>)
            module.single(named(NamedInjectors.ImagePath), definition = AppModuleLambda1(8) as Definition<String>)
            module.single(definition = AppModuleLambda1(9) as Definition<AndroidSqliteDriver>)
            return Unit
          }
          15 -> {
            val module = p1 as Module
            // RBRepository and StoreRepositoryImpl are registered as singles, so each has one
            // instance that all injections share.
            module.single(definition = AppModuleLambda1(10) as Definition<RBRepository>)
            module.single(definition = AppModuleLambda1(11) as Definition<StoreRepositoryImpl>)
            return Unit
          }
          16 -> {
            val module = p1 as Module
            // Unlike the singles above, a factory builds a new view model on every lookup.
            module.factory(definition = AppModuleLambda1(12) as Definition<HomeViewModel>)
            module.factory(definition = AppModuleLambda1(13) as Definition<AppViewModel>)
            module.factory(definition = AppModuleLambda1(14) as Definition<BuilderViewModel>)
            module.factory(definition = AppModuleLambda1(15) as Definition<OverviewViewModel>)
            return Unit
          }
          28 -> {
            val builder = p1 as ClientPluginBuilder<*>
            val config = builder.pluginConfig as HttpCallValidatorConfig
            // reversed() gives new lists, so the validators and handlers are passed on in reverse
            // of their registration order.
            val responseValidators = config.responseValidators.reversed()
            val responseExceptionHandlers = config.responseExceptionHandlers.reversed()
            val expectSuccess = config.expectSuccess
            // expectSuccess is read once here at install time. Changing the config afterwards does
            // not affect the Send.Monitoring handler.
            builder.on(Send.Monitoring, HttpCallValidatorHttpCallValidator21(expectSuccess, null))
            builder.on(Send.Plugins, HttpClient2(responseValidators, null, 3))
            // The same reversed handler list goes to both ReceiveError phases. Only the last
            // constructor argument differs, 0 for Before and 1 for State.
            builder.on(ReceiveError.Before, HttpCallValidatorHttpCallValidator23(responseExceptionHandlers, null, 0))
            builder.on(ReceiveError.State, HttpCallValidatorHttpCallValidator23(responseExceptionHandlers, null, 1))
            return Unit
          }
          25 -> {
            val builder = p1 as ClientPluginBuilder<*>
            builder.on(ReceiveError.Transform, DataStoreImplData12(3, null))
            builder.on(ReceiveError.Receive, BodyProgressBodyProgress12(2, null))
            return Unit
          }
          27 -> {
            val builder = p1 as ClientPluginBuilder<*>
            builder.client.receivePipeline.intercept(HttpReceivePipeline.Before, HttpClient4(3, null, 3))
            return Unit
          }
          26 -> {
            val config = p1 as HttpCallValidatorConfig
            // Adds a response validator, then turns off expectSuccess. A config run through this
            // branch therefore reaches id 28 with expectSuccess false.
            config.validateResponse(DefaultResponseValidationAddDefaultResponseValidation11(2, null))
            config.expectSuccess = false
            return Unit
          }
          13 -> {
            val config = p1 as UserAgentConfig
            // Sets the value the UserAgent plugin sends as the User-Agent header.
            config.agent = "prinoro"
            return Unit
          }
          23 -> {
            val engine = p1 as OkHttpClient.Builder
            // Neither plain redirects nor HTTP/HTTPS switching redirects are followed, so 3xx
            // responses come back to the caller as they are. Connection failures are still
            // retried.
            engine.followRedirects(false)
            engine.followSslRedirects(false)
            engine.retryOnConnectionFailure(true)
            return Unit
          }
          12 -> {
            val builder = p1 as JsonBuilder
            // Makes JSON decoding skip fields that have no matching property, where it would
            // otherwise throw.
            builder.ignoreUnknownKeys = true
            return Unit
          }
        }
        // This when has only an else branch, so every id that reaches it sets both values. The
        // code below relies on that.
        var config: HttpPlainTextConfig
        val builder: ClientPluginBuilder<*>
        when (classId) {
          else -> {
            builder = p1 as ClientPluginBuilder<*>
            config = builder.pluginConfig as HttpPlainTextConfig
          }
        }
        // Charsets with an explicit quality are listed after those without one, and each group is
        // ordered by its HttpPlainTextSortedBy1 comparator.
        val qualityValues = config.charsetQuality.toList().sortedWith(HttpPlainTextSortedBy1(1))
        // Keeps only the charsets that have no quality entry, so no charset appears in both
        // groups.
        val noQValues = config.charsets.filter { it !in config.charsetQuality }.sortedWith(HttpPlainTextSortedBy1(0))
        // For example, charsets {UTF-8} with quality {ISO-8859-1 to 0.5} gives the header
        // UTF-8,ISO-8859-1;q=0.5.
        val acceptCharsetHeader = buildString {
            for (charset in noQValues) {
              // Adds a comma only when something has already been written, so there is no leading
              // separator.
              if (isNotEmpty()) append(",")
              append(charset.name)
            }

            for ((charset, q) in qualityValues) {
              if (isNotEmpty()) append(",")
              // A quality outside 0 to 1 makes check throw IllegalStateException while the plugin
              // is being installed.
              check(q.toDouble() in 0.0..1.0)
              // Rounds to two decimals. For example, q 0.333 becomes 33.3, which rounds to 33, and
              // 33 divided by 100.0 gives 0.33.
              append("${charset.name};q=${(q.toFloat() * 100).roundToInt() / 100.0}")
            }

            // When both groups are empty, the header falls back to the response fallback charset
            // name alone.
            if (isEmpty()) {
              append(config.responseCharsetFallback.name)
            }
          }
        // The charset chosen is the first unweighted charset, then the first weighted one, then
        // UTF-8 if both lists are empty.
        val charset = noQValues.firstOrNull() ?: qualityValues.firstOrNull()?.first
        ?: Charsets.UTF_8
        // The computed header and charset are captured once. Later edits to the config do not
        // change them.
        builder.on(ReceiveError.Monitoring, HttpPlainTextHttpPlainText21(acceptCharsetHeader, charset, null))
        builder.on(Send.Transform, HttpPlainTextHttpPlainText22(config.responseCharsetFallback, null))
        return Unit
      }
}
