package garnofen.core.ui.modules.vehicle.detail.di

import garnofen.core.ui.modules.vehicle.detail.VehicleFragment

/**
 * The vehicle details screen's graph, built by DaggerVehicleDetailsComponent on top of the AppComponent.
 */
interface VehicleDetailsComponent {
    fun inject(fragment: VehicleFragment)
}
