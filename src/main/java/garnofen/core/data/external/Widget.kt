/*
 * Copies a vehicle's picture and name from an AvailabilityItem into a Serializable holder at
 * construction.
 */
package garnofen.core.data.external

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import java.io.Serializable

class Widget(car: AvailabilityItem): Serializable {
    lateinit var img: String
    lateinit var name: String

    init {
        img = car.vehicle!!.picture
        name = car.vehicle!!.name
    }
}
