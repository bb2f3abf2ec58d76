/*
 * Declares the accessors for the app's generated Compose resources. Res.string and Res.drawable
 * are empty objects that exist only as receivers, and each extension property on them returns a
 * resource descriptor from a matching delegate in CommonMainString0 or CommonMainDrawable0.
 * Callers pass those descriptors to stringResource or painterResource, which load the text or
 * image at composition time. resourceItems builds the single-item set a resource entry needs, with
 * no qualifiers.
 */
package prinoro.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/** The app's Compose resources, as the resources plugin generates them: Res.string.* and Res.drawable.*. */
object Res {
    /**
     * An object rather than a class, so Res.string can be named as the receiver of the extension
     * properties below without any instance.
     */
    object string

    /**
     * The drawable accessors hang off this object the same way.
     */
    object drawable
}

/** The entry of one resource: its file, and where it lies in the file (-1 for a whole file). */
@OptIn(InternalResourceApi::class)
fun resourceItems(path: String, offset: Long, size: Long): Set<ResourceItem> =
    setOf(ResourceItem(setOf(), path, offset, size))

/**
 * Each getter reads its delegate again on every access and stores nothing here.
 */
val Res.string.add_builder: StringResource get() = CommonMainString0.`add_builder$delegate`.value

val Res.string.ascending: StringResource get() = CommonMainString0.`ascending$delegate`.value

/**
 * Takes four format arguments in BuilderOverviewItem: the reproduced count, the built count, the
 * builder name and the percentage.
 */
val Res.string.builder_coverage: StringResource get() = CommonMainString0.`builder_coverage$delegate`.value

val Res.string.builder_get_started: StringResource get() = CommonMainString0.`builder_get_started$delegate`.value

val Res.string.builders: StringResource get() = CommonMainString0.`builders$delegate`.value

val Res.string.choose_different_builder: StringResource get() = CommonMainString0.`choose_different_builder$delegate`.value

val Res.string.close: StringResource get() = CommonMainString0.`close$delegate`.value

val Res.string.codeberg: StringResource get() = CommonMainString0.`codeberg$delegate`.value

val Res.string.cooldown_message: StringResource get() = CommonMainString0.`cooldown_message$delegate`.value

val Res.string.descending: StringResource get() = CommonMainString0.`descending$delegate`.value

val Res.string.failed_fetch: StringResource get() = CommonMainString0.`failed_fetch$delegate`.value

val Res.string.get_started: StringResource get() = CommonMainString0.`get_started$delegate`.value

val Res.string.go_back: StringResource get() = CommonMainString0.`go_back$delegate`.value

val Res.string.independent: StringResource get() = CommonMainString0.`independent$delegate`.value

val Res.string.invalid_public_key: StringResource get() = CommonMainString0.`invalid_public_key$delegate`.value

/**
 * Formatted in OverviewScene with the reproducible count first and the total app count second.
 */
val Res.string.iod_coverage: StringResource get() = CommonMainString0.`iod_coverage$delegate`.value

val Res.string.izzyondroid: StringResource get() = CommonMainString0.`izzyondroid$delegate`.value

val Res.string.name: StringResource get() = CommonMainString0.`name$delegate`.value

val Res.string.order: StringResource get() = CommonMainString0.`order$delegate`.value

val Res.string.overview: StringResource get() = CommonMainString0.`overview$delegate`.value

val Res.string.public_key: StringResource get() = CommonMainString0.`public_key$delegate`.value

/**
 * Shown by refreshText on the home scene; close is shown by closeText.
 */
val Res.string.refresh: StringResource get() = CommonMainString0.`refresh$delegate`.value

val Res.string.remove: StringResource get() = CommonMainString0.`remove$delegate`.value

val Res.string.repository: StringResource get() = CommonMainString0.`repository$delegate`.value

val Res.string.retry: StringResource get() = CommonMainString0.`retry$delegate`.value

val Res.string.set_default: StringResource get() = CommonMainString0.`set_default$delegate`.value

val Res.string.sort: StringResource get() = CommonMainString0.`sort$delegate`.value

val Res.string.source_code: StringResource get() = CommonMainString0.`source_code$delegate`.value

val Res.string.stale_cache: StringResource get() = CommonMainString0.`stale_cache$delegate`.value

val Res.string.time: StringResource get() = CommonMainString0.`time$delegate`.value

val Res.string.username: StringResource get() = CommonMainString0.`username$delegate`.value

val Res.drawable.baseline_code_24: DrawableResource get() = CommonMainDrawable0.`baseline_code_24$delegate`.value

/**
 * Drawn by the home scene's builders icon.
 */
val Res.drawable.baseline_people_24: DrawableResource get() = CommonMainDrawable0.`baseline_people_24$delegate`.value

val Res.drawable.baseline_person_add_24: DrawableResource get() = CommonMainDrawable0.`baseline_person_add_24$delegate`.value

/**
 * Drawn by the home scene's overview icon.
 */
val Res.drawable.baseline_pie_chart_24: DrawableResource get() = CommonMainDrawable0.`baseline_pie_chart_24$delegate`.value

/**
 * Drawn by the home scene's sort icon.
 */
val Res.drawable.baseline_sort_24: DrawableResource get() = CommonMainDrawable0.`baseline_sort_24$delegate`.value

val Res.drawable.baseline_storefront_24: DrawableResource get() = CommonMainDrawable0.`baseline_storefront_24$delegate`.value
