/*
 * Dagger module that provides the context passed at construction under AvailabilityScope.
 */
package garnofen.core.ui.modules.vehicle.list.di

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class AvailabilityModule(private val context: Context) {

    @AvailabilityScope
    @Provides
    fun provideContext(): Context {
        return context
    }
}
