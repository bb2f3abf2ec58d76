package dev.bg.prinoro.di

import org.koin.dsl.module

object NetworkModule {
    val networkModule = module {
        single { httpClientDefinition() }
    }
}
