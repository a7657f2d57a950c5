/*
 * Supplies the province screen's Context, taken from the fragment, and a ProvincesView built on
 * that Context, each kept once per ProvincesScope; requireContext throws if the fragment is
 * detached.
 */
package garnofen.core.ui.modules.insurance.provinces.di

import android.content.Context
import garnofen.core.ui.modules.insurance.provinces.ProvincesFragment
import garnofen.core.ui.modules.insurance.provinces.view.ProvincesView
import dagger.Module
import dagger.Provides

@Module
internal class ProvincesModule(private val fragment: ProvincesFragment) {

    @Provides
    @ProvincesScope
    fun provideContext(): Context = fragment.requireContext()

    @Provides
    @ProvincesScope
    fun provideSelectorView(context: Context): ProvincesView = ProvincesView(context = context)
}
