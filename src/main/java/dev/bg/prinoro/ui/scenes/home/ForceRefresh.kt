/*
 * When invoked, asks the view model to refresh its apps, passing true either way.
 */
package dev.bg.prinoro.ui.scenes.home

class ForceRefresh(
    val viewModel: HomeViewModel,
    val referenceType: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (referenceType) {
            0 -> viewModel.refreshApps(true)
            else -> viewModel.refreshApps(true)
        }
    }
}
