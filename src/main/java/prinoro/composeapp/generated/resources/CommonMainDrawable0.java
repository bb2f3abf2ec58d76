package prinoro.composeapp.generated.resources;

import coil3.disk.UtilsKt$$ExternalSyntheticLambda0;

import kotlin.ResultKt;
import kotlin.SynchronizedLazyImpl;

import org.jetbrains.compose.resources.DrawableResource;
import org.slf4j.event.Level$EnumUnboxingLocalUtility;

/**
 * Each field is a synchronized Kotlin lazy delegate. Its resource object is built on first access,
 * at most once even across threads, and then cached.
 */
public abstract class CommonMainDrawable0 {
    public static final SynchronizedLazyImpl baseline_code_24$delegate = ResultKt.lazy(new UtilsKt$$ExternalSyntheticLambda0(25));
    public static final SynchronizedLazyImpl baseline_people_24$delegate;
    public static final SynchronizedLazyImpl baseline_person_add_24$delegate;
    public static final SynchronizedLazyImpl baseline_pie_chart_24$delegate;
    public static final SynchronizedLazyImpl baseline_sort_24$delegate;
    public static final SynchronizedLazyImpl baseline_storefront_24$delegate;

    static {
        ResultKt.lazy(new UtilsKt$$ExternalSyntheticLambda0(26));
        baseline_people_24$delegate = ResultKt.lazy(new UtilsKt$$ExternalSyntheticLambda0(27));
        baseline_person_add_24$delegate = ResultKt.lazy(new UtilsKt$$ExternalSyntheticLambda0(28));
        baseline_pie_chart_24$delegate = ResultKt.lazy(new UtilsKt$$ExternalSyntheticLambda0(29));
        // The key after "drawable:" and the XML file name both repeat the field name before
        // $delegate, as in both explicit entries here.
        baseline_sort_24$delegate = ResultKt.lazy(() -> new DrawableResource("drawable:baseline_sort_24", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/drawable/baseline_sort_24.xml", -1L, -1L)));
        baseline_storefront_24$delegate = ResultKt.lazy(() -> new DrawableResource("drawable:baseline_storefront_24", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/drawable/baseline_storefront_24.xml", -1L, -1L)));
    }
}
