/*
 * Declares the app's string resources as Kotlin Lazy values. Each one builds a StringResource from
 * an id of string: plus a key, the bare key, and a resourceItems call with one shared
 * strings.commonMain.cvr path and a pair of long numbers. Nothing is built at class load: the
 * static initializer only creates the Lazy wrappers. A StringResource, together with its
 * resourceItems call, appears on the first read of a delegate's value and is cached for later
 * reads. Each number pair is written here as literals, and nothing in this class reads the table
 * file or checks the numbers against it.
 */
package prinoro.composeapp.generated.resources;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.compose.resources.StringResource;

public abstract class CommonMainString0 {
    /**
     * As the only field with an inline initializer, this runs before the static block. Like every
     * LazyKt.lazy call without a mode argument, it uses synchronized mode, so threads racing on
     * the first read still share one StringResource.
     */
    public static final Lazy<StringResource> add_builder$delegate = LazyKt.lazy(() -> new StringResource("string:add_builder", "add_builder", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 10L, 35L)));
    /**
     * These blank final fields must each be assigned exactly once in the static block below.
     * Dropping an assignment there, or adding a second one, is a compile error, so adding a string
     * takes both a declaration and an assignment.
     */
    public static final Lazy<StringResource> ascending$delegate;
    public static final Lazy<StringResource> builder_coverage$delegate;
    public static final Lazy<StringResource> builder_get_started$delegate;
    public static final Lazy<StringResource> builders$delegate;
    public static final Lazy<StringResource> choose_different_builder$delegate;
    public static final Lazy<StringResource> close$delegate;
    public static final Lazy<StringResource> codeberg$delegate;
    public static final Lazy<StringResource> cooldown_message$delegate;
    public static final Lazy<StringResource> descending$delegate;
    public static final Lazy<StringResource> failed_fetch$delegate;
    public static final Lazy<StringResource> get_started$delegate;
    public static final Lazy<StringResource> go_back$delegate;
    public static final Lazy<StringResource> independent$delegate;
    public static final Lazy<StringResource> invalid_public_key$delegate;
    public static final Lazy<StringResource> iod_coverage$delegate;
    public static final Lazy<StringResource> izzyondroid$delegate;
    public static final Lazy<StringResource> name$delegate;
    public static final Lazy<StringResource> order$delegate;
    public static final Lazy<StringResource> overview$delegate;
    public static final Lazy<StringResource> public_key$delegate;
    public static final Lazy<StringResource> refresh$delegate;
    public static final Lazy<StringResource> remove$delegate;
    public static final Lazy<StringResource> repository$delegate;
    public static final Lazy<StringResource> set_default$delegate;
    public static final Lazy<StringResource> sort$delegate;
    public static final Lazy<StringResource> source_code$delegate;
    public static final Lazy<StringResource> stale_cache$delegate;
    public static final Lazy<StringResource> time$delegate;
    public static final Lazy<StringResource> username$delegate;
    public static final Lazy<StringResource> retry$delegate;

    static {
        LazyKt.lazy(() -> new StringResource("string:app_name", "app_name", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 46L, 24L)));
        // The pairs chain: the first number plus the second plus one gives the first number of the
        // next pair, so 71 + 29 + 1 = 101 here, which is where builder_coverage starts below.
        ascending$delegate = LazyKt.lazy(() -> new StringResource("string:ascending", "ascending", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 71L, 29L)));
        // By the same rule, 101 + 92 + 1 = 194, the value builder_get_started uses next.
        builder_coverage$delegate = LazyKt.lazy(() -> new StringResource("string:builder_coverage", "builder_coverage", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 101L, 92L)));
        builder_get_started$delegate = LazyKt.lazy(() -> new StringResource("string:builder_get_started", "builder_get_started", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 194L, 63L)));
        builders$delegate = LazyKt.lazy(() -> new StringResource("string:builders", "builders", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 258L, 28L)));
        choose_different_builder$delegate = LazyKt.lazy(() -> new StringResource("string:choose_different_builder", "choose_different_builder", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 287L, 68L)));
        close$delegate = LazyKt.lazy(() -> new StringResource("string:close", "close", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 356L, 21L)));
        codeberg$delegate = LazyKt.lazy(() -> new StringResource("string:codeberg", "codeberg", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 378L, 28L)));
        // Gaps between first numbers differ because the second numbers differ: 407 + 84 + 1 = 492
        // for descending, while close to codeberg steps only 356 + 21 + 1 = 378.
        cooldown_message$delegate = LazyKt.lazy(() -> new StringResource("string:cooldown_message", "cooldown_message", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 407L, 84L)));
        descending$delegate = LazyKt.lazy(() -> new StringResource("string:descending", "descending", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 492L, 34L)));
        failed_fetch$delegate = LazyKt.lazy(() -> new StringResource("string:failed_fetch", "failed_fetch", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 527L, 72L)));
        LazyKt.lazy(() -> new StringResource("string:failed_to_load_apps", "failed_to_load_apps", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 600L, 55L)));
        // get_started and builder_get_started are separate keys with separate pairs, 656/35 and
        // 194/63, so they resolve independently of each other.
        get_started$delegate = LazyKt.lazy(() -> new StringResource("string:get_started", "get_started", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 656L, 35L)));
        go_back$delegate = LazyKt.lazy(() -> new StringResource("string:go_back", "go_back", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 692L, 27L)));
        independent$delegate = LazyKt.lazy(() -> new StringResource("string:independent", "independent", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 720L, 35L)));
        invalid_public_key$delegate = LazyKt.lazy(() -> new StringResource("string:invalid_public_key", "invalid_public_key", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 756L, 50L)));
        LazyKt.lazy(() -> new StringResource("string:invalid_repository", "invalid_repository", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 807L, 50L)));
        iod_coverage$delegate = LazyKt.lazy(() -> new StringResource("string:iod_coverage", "iod_coverage", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 858L, 96L)));
        // The second constructor argument repeats the key without the string: prefix, which
        // matches the field name minus $delegate, here izzyondroid.
        izzyondroid$delegate = LazyKt.lazy(() -> new StringResource("string:izzyondroid", "izzyondroid", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 955L, 35L)));
        name$delegate = LazyKt.lazy(() -> new StringResource("string:name", "name", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 991L, 20L)));
        order$delegate = LazyKt.lazy(() -> new StringResource("string:order", "order", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1012L, 21L)));
        overview$delegate = LazyKt.lazy(() -> new StringResource("string:overview", "overview", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1034L, 28L)));
        public_key$delegate = LazyKt.lazy(() -> new StringResource("string:public_key", "public_key", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1063L, 34L)));
        LazyKt.lazy(() -> new StringResource("string:recipe", "recipe", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1098L, 22L)));
        // Because resourceItems is called inside the lambda, any exception it throws surfaces at
        // the first read of the delegate's value, not while the class is being loaded.
        refresh$delegate = LazyKt.lazy(() -> new StringResource("string:refresh", "refresh", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1121L, 27L)));
        // The chain rule holds across these neighbours: 1149 + 22 + 1 = 1172 for repository, and
        // 1172 + 34 + 1 = 1207 for set_default.
        remove$delegate = LazyKt.lazy(() -> new StringResource("string:remove", "remove", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1149L, 22L)));
        repository$delegate = LazyKt.lazy(() -> new StringResource("string:repository", "repository", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1172L, 34L)));
        set_default$delegate = LazyKt.lazy(() -> new StringResource("string:set_default", "set_default", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1207L, 39L)));
        // By the chain rule, 1247 + 20 + 1 = 1268, which is the first number of source_code two
        // statements down, so statement order here does not always follow table order. Each pair
        // is used on its own, so this ordering does not change any result.
        sort$delegate = LazyKt.lazy(() -> new StringResource("string:sort", "sort", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1247L, 20L)));
        LazyKt.lazy(() -> new StringResource("string:source", "source", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1304L, 22L)));
        source_code$delegate = LazyKt.lazy(() -> new StringResource("string:source_code", "source_code", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1268L, 35L)));
        // This entry has the largest second number in this class: 1327 + 147 + 1 = 1475, which is
        // where time starts next.
        stale_cache$delegate = LazyKt.lazy(() -> new StringResource("string:stale_cache", "stale_cache", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1327L, 147L)));
        time$delegate = LazyKt.lazy(() -> new StringResource("string:time", "time", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1475L, 20L)));
        username$delegate = LazyKt.lazy(() -> new StringResource("string:username", "username", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1496L, 28L)));
        // retry is declared and assigned last, and its 1525 continues the chain from username,
        // since 1496 + 28 + 1 = 1525. The chain ends here, as no later pair is given in this
        // class.
        retry$delegate = LazyKt.lazy(() -> new StringResource("string:retry", "retry", ResKt.resourceItems("composeResources/prinoro.composeapp.generated.resources/values/strings.commonMain.cvr", 1525L, 21L)));
    }
}
