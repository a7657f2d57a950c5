/*
 * Creates a new AddExtrasFragment on every call, with no shared state.
 */
package garnofen.core.di.providers

import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment

internal class SubFragmentModule {

    fun providesExtraSubModule(): AddExtrasFragment {
        return AddExtrasFragment()
    }
}
