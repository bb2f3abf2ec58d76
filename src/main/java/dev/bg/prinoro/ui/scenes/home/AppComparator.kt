/*
 * Orders apps for the home list. Ordinal 0 compares names, 1 compares how many distinct builders
 * built the highest version code, and any other value compares the newest build timestamp. Every
 * order ascends.
 */
package dev.bg.prinoro.ui.scenes.home

import dev.bg.prinoro.data.model.AppWithReproducibility

class AppComparator(private val sortOrdinal: Int) :
    Comparator<AppWithReproducibility> {
    override fun compare(o1: AppWithReproducibility, o2: AppWithReproducibility) = when (sortOrdinal) {
        0 -> compareValues(
            a = o1.name,
            b = o2.name
        )

        1 -> {
            // maxBy throws on an empty list, so each app needs at least one build entry. For
            // example, version 5 built by A, A and B plus version 4 built by C gives 2.
            val apk1Builds = o1.reproducibility.maxBy { it.versionCode }.versionCode.let { code ->
                o1.reproducibility.filter { it.versionCode == code }.distinctBy { build ->
                    build.builder
                }.size
            }

            val apk2Builds = o2.reproducibility.maxBy { it.versionCode }.versionCode.let { code ->
                o2.reproducibility.filter { it.versionCode == code }.distinctBy { build ->
                    build.builder
                }.size
            }

            compareValues(
                a = apk1Builds,
                b = apk2Builds
            )
        }

        else -> compareValues(
            a = o1.reproducibility.maxBy { it.timestamp }.timestamp,
            b = o2.reproducibility.maxBy { it.timestamp }.timestamp
        )
    }
}
