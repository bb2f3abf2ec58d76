/*
 * Holds a fixed, in-memory list of known builders and finds one by its signing public key.
 */
package dev.bg.prinoro.data

import dev.bg.prinoro.data.model.Builder
import dev.bg.prinoro.data.model.Independent
import dev.bg.prinoro.data.model.Organisation

object Builders {
    /**
     * Entries that omit repo and builderSource take Builder's defaults, so each url resolves to
     * name/rbtlog under the Codeberg host.
     */
    val all: List<Builder> = listOf(
        Builder(
            name = "izzyondroid",
            avatar = "6a8d499ea5c89d5447bc17c3c513aea2",
            publicKey = "55BCB8CB0F0EC67675D4EA365841AA5BBD64591E",
            collective = Organisation("IzzyOnDroid")
        ),
        Builder(
            name = "jdoe",
            avatar = "58001a1e4e1a2d345b76b5f5a3207f55",
            publicKey = "36A343688245BD624E3029EC2236AA6227616885",
            collective = Independent(),
        ),
        Builder(
            name = "asmith",
            avatar = "82d89ccd5494c078fdd439acf441939cd8fd93fbcdc56f8a88d8224c4a0c4720",
            publicKey = "C8EA133B41208D0BBA887452743E6469A1E8FF4E",
            collective = Organisation("IzzyOnDroid")
        )
    )

    /**
     * Scans the list in order with an exact, case-sensitive match, so a duplicate key returns the
     * earlier builder; gives null when no builder matches.
     */
    fun getByKey(key: String): Builder? = all.firstOrNull { it.publicKey == key }
}
