package dev.bg.prinoro.data

/** Koin qualifiers of the definitions that share a type. */
enum class NamedInjectors {
    DefaultDispatcher,
    IoDispatcher,
}
