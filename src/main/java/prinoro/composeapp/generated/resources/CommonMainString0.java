package prinoro.composeapp.generated.resources;

import kotlin.ResultKt;
import kotlin.SynchronizedLazyImpl;

import org.jetbrains.compose.resources.StringResource;
import org.slf4j.event.Level$EnumUnboxingLocalUtility;

/**
 * Each field is a synchronized Kotlin lazy delegate. Its StringResource is built once, on first
 * access from any thread, and is then cached and shared. Every entry reads from the same
 * strings.commonMain.cvr path.
 */
public abstract class CommonMainString0 {
    /**
     * Java runs static initializers in textual order, so this field is set before the static block
     * runs. For every field, the key after "string:" equals the field name before $delegate. The
     * two numbers form a chain: each first number is the previous entry's first number plus its
     * second number plus one. For example, 10 + 35 + 1 = 46 in the next statement, and 46 + 24 + 1
     * = 71 for ascending.
     */
    public static final SynchronizedLazyImpl add_builder$delegate = ResultKt.lazy(() -> new StringResource("string:add_builder", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 10L, 35L)));
    public static final SynchronizedLazyImpl ascending$delegate;
    public static final SynchronizedLazyImpl builder_coverage$delegate;
    public static final SynchronizedLazyImpl builder_get_started$delegate;
    public static final SynchronizedLazyImpl builders$delegate;
    public static final SynchronizedLazyImpl choose_different_builder$delegate;
    public static final SynchronizedLazyImpl close$delegate;
    public static final SynchronizedLazyImpl codeberg$delegate;
    public static final SynchronizedLazyImpl cooldown_message$delegate;
    public static final SynchronizedLazyImpl descending$delegate;
    public static final SynchronizedLazyImpl failed_fetch$delegate;
    public static final SynchronizedLazyImpl get_started$delegate;
    public static final SynchronizedLazyImpl go_back$delegate;
    public static final SynchronizedLazyImpl independent$delegate;
    public static final SynchronizedLazyImpl invalid_public_key$delegate;
    public static final SynchronizedLazyImpl iod_coverage$delegate;
    public static final SynchronizedLazyImpl izzyondroid$delegate;
    public static final SynchronizedLazyImpl name$delegate;
    public static final SynchronizedLazyImpl order$delegate;
    public static final SynchronizedLazyImpl overview$delegate;
    public static final SynchronizedLazyImpl public_key$delegate;
    public static final SynchronizedLazyImpl refresh$delegate;
    public static final SynchronizedLazyImpl remove$delegate;
    public static final SynchronizedLazyImpl repository$delegate;
    public static final SynchronizedLazyImpl set_default$delegate;
    public static final SynchronizedLazyImpl sort$delegate;
    public static final SynchronizedLazyImpl source_code$delegate;
    public static final SynchronizedLazyImpl stale_cache$delegate;
    public static final SynchronizedLazyImpl time$delegate;
    public static final SynchronizedLazyImpl username$delegate;

    static {
        ResultKt.lazy(() -> new StringResource("string:app_name", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 46L, 24L)));
        // Every static final field declared above, except add_builder, must be assigned exactly
        // once in this block. A new field without an assignment here fails to compile.
        ascending$delegate = ResultKt.lazy(() -> new StringResource("string:ascending", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 71L, 29L)));
        builder_coverage$delegate = ResultKt.lazy(() -> new StringResource("string:builder_coverage", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 101L, 92L)));
        builder_get_started$delegate = ResultKt.lazy(() -> new StringResource("string:builder_get_started", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 194L, 63L)));
        builders$delegate = ResultKt.lazy(() -> new StringResource("string:builders", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 258L, 28L)));
        choose_different_builder$delegate = ResultKt.lazy(() -> new StringResource("string:choose_different_builder", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 287L, 68L)));
        close$delegate = ResultKt.lazy(() -> new StringResource("string:close", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 356L, 21L)));
        codeberg$delegate = ResultKt.lazy(() -> new StringResource("string:codeberg", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 378L, 28L)));
        cooldown_message$delegate = ResultKt.lazy(() -> new StringResource("string:cooldown_message", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 407L, 84L)));
        descending$delegate = ResultKt.lazy(() -> new StringResource("string:descending", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 492L, 34L)));
        failed_fetch$delegate = ResultKt.lazy(() -> new StringResource("string:failed_fetch", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 527L, 72L)));
        ResultKt.lazy(() -> new StringResource("string:failed_to_load_apps", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 600L, 55L)));
        get_started$delegate = ResultKt.lazy(() -> new StringResource("string:get_started", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 656L, 35L)));
        go_back$delegate = ResultKt.lazy(() -> new StringResource("string:go_back", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 692L, 27L)));
        independent$delegate = ResultKt.lazy(() -> new StringResource("string:independent", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 720L, 35L)));
        invalid_public_key$delegate = ResultKt.lazy(() -> new StringResource("string:invalid_public_key", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 756L, 50L)));
        ResultKt.lazy(() -> new StringResource("string:invalid_repository", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 807L, 50L)));
        iod_coverage$delegate = ResultKt.lazy(() -> new StringResource("string:iod_coverage", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 858L, 96L)));
        izzyondroid$delegate = ResultKt.lazy(() -> new StringResource("string:izzyondroid", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 955L, 35L)));
        name$delegate = ResultKt.lazy(() -> new StringResource("string:name", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 991L, 20L)));
        order$delegate = ResultKt.lazy(() -> new StringResource("string:order", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1012L, 21L)));
        overview$delegate = ResultKt.lazy(() -> new StringResource("string:overview", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1034L, 28L)));
        public_key$delegate = ResultKt.lazy(() -> new StringResource("string:public_key", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1063L, 34L)));
        ResultKt.lazy(() -> new StringResource("string:recipe", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1098L, 22L)));
        refresh$delegate = ResultKt.lazy(() -> new StringResource("string:refresh", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1121L, 27L)));
        remove$delegate = ResultKt.lazy(() -> new StringResource("string:remove", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1149L, 22L)));
        repository$delegate = ResultKt.lazy(() -> new StringResource("string:repository", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1172L, 34L)));
        set_default$delegate = ResultKt.lazy(() -> new StringResource("string:set_default", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1207L, 39L)));
        sort$delegate = ResultKt.lazy(() -> new StringResource("string:sort", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1247L, 20L)));
        ResultKt.lazy(() -> new StringResource("string:source", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1304L, 22L)));
        // The chain does not follow statement order here. 1268 follows sort (1247 + 20 + 1), and
        // the 1304 above follows this entry (1268 + 35 + 1). Editing one pair by hand breaks the
        // chain for the entries after it.
        source_code$delegate = ResultKt.lazy(() -> new StringResource("string:source_code", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1268L, 35L)));
        stale_cache$delegate = ResultKt.lazy(() -> new StringResource("string:stale_cache", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1327L, 147L)));
        time$delegate = ResultKt.lazy(() -> new StringResource("string:time", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1475L, 20L)));
        username$delegate = ResultKt.lazy(() -> new StringResource("string:username", Level$EnumUnboxingLocalUtility.m("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1496L, 28L)));
    }
}
