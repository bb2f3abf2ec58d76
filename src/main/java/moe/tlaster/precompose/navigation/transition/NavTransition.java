/*
 * Groups four Compose animations with two float z-index values: the create and resume slots take
 * EnterTransitionImpl, and the destroy and pause slots take ExitTransitionImpl. The constructor
 * copies each argument into a public final field with no checks, so nulls and any float value,
 * including negatives or NaN, are kept exactly as passed.
 */
package moe.tlaster.precompose.navigation.transition;

import androidx.compose.animation.EnterTransitionImpl;
import androidx.compose.animation.ExitTransitionImpl;

public final class NavTransition {
    public final EnterTransitionImpl createTransition;
    public final ExitTransitionImpl destroyTransition;
    public final ExitTransitionImpl pauseTransition;
    public final EnterTransitionImpl resumeTransition;
    public final float enterTargetContentZIndex;
    public final float exitTargetContentZIndex;

    public NavTransition(EnterTransitionImpl createTransition, ExitTransitionImpl destroyTransition, ExitTransitionImpl pauseTransition, EnterTransitionImpl resumeTransition, float enterTargetContentZIndex, float exitTargetContentZIndex) {
        this.createTransition = createTransition;
        this.destroyTransition = destroyTransition;
        this.pauseTransition = pauseTransition;
        this.resumeTransition = resumeTransition;
        this.enterTargetContentZIndex = enterTargetContentZIndex;
        this.exitTargetContentZIndex = exitTargetContentZIndex;
    }
}
