/*
 * Holds one route: its route string, a deep-link list, a NavTransition and the composable content,
 * each in a public final field set once by the constructor, which checks nothing, so nulls are
 * stored as given.
 */
package moe.tlaster.precompose.navigation.route;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import moe.tlaster.precompose.navigation.transition.NavTransition;

public final class SceneRoute {
    public final String route;
    public final List deepLinks;
    public final NavTransition navTransition;
    public final ComposableLambdaImpl content;

    public SceneRoute(String route, List deepLinks, NavTransition navTransition, ComposableLambdaImpl content) {
        this.route = route;
        this.deepLinks = deepLinks;
        this.navTransition = navTransition;
        this.content = content;
    }
}
