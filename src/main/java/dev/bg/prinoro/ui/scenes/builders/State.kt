/*
 * Holds the builders screen's state as an immutable value of an optional default-builder string
 * and an optional builder list, with equality, hashing and text written by hand over both fields.
 */
package dev.bg.prinoro.ui.scenes.builders

import dev.bg.prinoro.data.model.Builder

interface BuilderContract {

    data class State(val defaultBuilder: String?, val builders: List<Builder>?) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is State) return false
            // Equality uses the same two fields that hashCode mixes, so equal States always hash
            // alike.
            if (builders != other.builders) return false
            if (defaultBuilder != other.defaultBuilder) return false
            return true
        }

        override fun hashCode(): Int {
            // A null field counts as 0, so two null fields give 0; otherwise the list's hash times
            // 31 is added to the default's hash.
            val result = (builders?.hashCode() ?: 0) * 31
            return result + (defaultBuilder?.hashCode() ?: 0)
        }

        override fun toString(): String =
            "State(builders=$builders, defaultBuilder=$defaultBuilder)"
    }
}
