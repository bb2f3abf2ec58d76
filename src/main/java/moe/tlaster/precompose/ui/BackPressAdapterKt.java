/*
 * Creates one composition local in the static initializer, with a never-equal policy so each newly
 * provided value counts as a change, and a lambda that supplies the default when nothing is
 * provided.
 */
package moe.tlaster.precompose.ui;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.NeverEqualPolicy;

import coil3.disk.UtilsKt$$ExternalSyntheticLambda0;

public abstract class BackPressAdapterKt {
    public static final DynamicProvidableCompositionLocal LocalBackDispatcherOwner;

    static {
        UtilsKt$$ExternalSyntheticLambda0 lambda = new UtilsKt$$ExternalSyntheticLambda0(22);
        NeverEqualPolicy policy = NeverEqualPolicy.INSTANCE$3;
        LocalBackDispatcherOwner = new DynamicProvidableCompositionLocal(policy, lambda);
    }
}
