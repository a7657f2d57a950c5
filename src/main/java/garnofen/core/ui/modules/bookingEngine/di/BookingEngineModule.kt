/*
 * Hands the Context given at construction to the graph, kept once per scoped component.
 */
package garnofen.core.ui.modules.bookingEngine.di

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class BookingEngineModule(private val context: Context) {

    @Provides
    @BookingEngineScope
    fun provideContext() = context

}
