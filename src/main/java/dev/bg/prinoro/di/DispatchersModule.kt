/*
 * Registers Dispatchers.Default as a single CoroutineDispatcher under the DefaultDispatcher name,
 * so consumers requesting that qualifier share it.
 */
package dev.bg.prinoro.di

import dev.bg.prinoro.data.NamedInjectors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.qualifier.named
import org.koin.dsl.module

object DispatchersModule {
    val dispatchersModule = module {
        // The qualifier keeps this binding apart from the IO dispatcher, which has the same type.
        single<CoroutineDispatcher>(
            qualifier = named(
                NamedInjectors.DefaultDispatcher
            )
        ) {
            Dispatchers.Default
        }
    }
}
