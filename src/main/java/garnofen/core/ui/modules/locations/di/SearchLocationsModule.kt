/*
 * Supplies location helpers within SearchLocationsScope. The Context passed to the constructor
 * comes out of provideContext and feeds both wrapper providers. Every binding is scoped, so each
 * scoped component shares one instance of each.
 */
package garnofen.core.ui.modules.locations.di

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import androidx.core.content.ContextCompat
import garnofen.core.utils.location.GeocoderWrapper
import garnofen.core.utils.location.LocationWrapper
import dagger.Module
import dagger.Provides

@Module
class SearchLocationsModule(private val appContext: Context) {

    /**
     * getSystemService returns null when the service is unavailable, and the cast then throws
     * rather than passing null on.
     */
    @SearchLocationsScope
    @Provides
    fun providesLocationWrapper(context: Context) = LocationWrapper(
        ContextCompat.getSystemService(context, LocationManager::class.java) as LocationManager
    )

    @SearchLocationsScope
    @Provides
    fun providesGeocoderWrapper(context: Context) = GeocoderWrapper(
        Geocoder(context)
    )

    @SearchLocationsScope
    @Provides
    fun provideContext() = appContext
}
