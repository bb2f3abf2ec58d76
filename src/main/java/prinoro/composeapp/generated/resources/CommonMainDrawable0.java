/*
 * Declares six drawable resources as Kotlin Lazy values, so no DrawableResource is built until a
 * caller reads a delegate's value. That first read runs the lambda once, and later reads return
 * the cached object. Each lambda builds the id as drawable: plus the file name, and passes
 * resourceItems that file's XML path under composeResources with -1L for both numbers. The first
 * delegate is set by its field initializer and the rest in the static block, which runs after it.
 */
package prinoro.composeapp.generated.resources;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.compose.resources.DrawableResource;

public abstract class CommonMainDrawable0 {
    /**
     * LazyKt.lazy with only an initializer uses synchronized mode, so concurrent first reads still
     * build a single object.
     */
    public static final Lazy<DrawableResource> baseline_code_24$delegate = LazyKt.lazy(() -> new DrawableResource("drawable:baseline_code_24", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/drawable/baseline_code_24.xml", -1L, -1L)));
    public static final Lazy<DrawableResource> baseline_people_24$delegate;
    public static final Lazy<DrawableResource> baseline_person_add_24$delegate;
    public static final Lazy<DrawableResource> baseline_pie_chart_24$delegate;
    public static final Lazy<DrawableResource> baseline_sort_24$delegate;
    public static final Lazy<DrawableResource> baseline_storefront_24$delegate;

    static {
        baseline_people_24$delegate = LazyKt.lazy(() -> new DrawableResource("drawable:baseline_people_24", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/drawable/baseline_people_24.xml", -1L, -1L)));
        baseline_person_add_24$delegate = LazyKt.lazy(() -> new DrawableResource("drawable:baseline_person_add_24", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/drawable/baseline_person_add_24.xml", -1L, -1L)));
        baseline_pie_chart_24$delegate = LazyKt.lazy(() -> new DrawableResource("drawable:baseline_pie_chart_24", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/drawable/baseline_pie_chart_24.xml", -1L, -1L)));
        baseline_sort_24$delegate = LazyKt.lazy(() -> new DrawableResource("drawable:baseline_sort_24", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/drawable/baseline_sort_24.xml", -1L, -1L)));
        baseline_storefront_24$delegate = LazyKt.lazy(() -> new DrawableResource("drawable:baseline_storefront_24", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/drawable/baseline_storefront_24.xml", -1L, -1L)));
    }
}
