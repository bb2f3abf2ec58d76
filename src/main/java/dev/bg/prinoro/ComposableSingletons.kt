/*
 * Holds the app's composable lambdas as single shared instances, each created once when its
 * enclosing object is initialized. MainActivityKt.lambda_1 renders App. AppKt.lambda_3 runs
 * KoinContext with lambda_2, which wraps AppLambda, as its content. AppKt.lambda_1 calls
 * UuidKt.Navigation.
 */
package dev.bg.prinoro

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl

import kotlin.uuid.UuidKt

import org.koin.compose.KoinApplicationKt

object ComposableSingletons {
    object AppKt {
        @JvmField
        val lambda_1 = ComposableLambdaImpl(1359607373, { composerImpl: ComposerImpl, i: Int ->
            if ((i and 3) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                UuidKt.Navigation(0, composerImpl)
            }
        }, false)

        @JvmField
        val lambda_2 = ComposableLambdaImpl(653697337, AppLambda(), false)

        @JvmField
        val lambda_3 = ComposableLambdaImpl(1126864467, { composerImpl: ComposerImpl, i: Int ->
            if ((i and 3) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // The root content in lambda_2 is composed inside KoinContext, so anything below
                // AppScene is composed within that context.
                KoinApplicationKt.KoinContext(null, lambda_2, composerImpl, 48)
            }
        }, false)
    }

    object MainActivityKt {
        @JvmField
        val lambda_1 =
            ComposableLambdaImpl(-401978580, { composerImpl: ComposerImpl, i: Int ->
                if ((i and 3) == 2 && composerImpl.skipping) {
                    // This uses the same skip rule as AppLambda: when the low bits equal 2 and the
                    // composer is skipping, the previous output stays in place.
                    composerImpl.skipToGroupEnd()
                } else {
                    App(0, composerImpl)
                }
            }, false)
    }
}
