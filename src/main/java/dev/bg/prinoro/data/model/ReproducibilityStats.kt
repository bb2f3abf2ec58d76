package dev.bg.prinoro.data.model

import dev.bg.prinoro.db.BuilderStats

/** The stored builds of one builder, one row per build. */
typealias ReproducibilityStats = List<BuilderStats>
