/*
 * Sorts availability items by price, using the CompareRental.ByPrice comparator, and wraps the
 * first maxReturnCount of them as CarShort entries with the rental period.
 */
package garnofen.core.engine.mapping

import android.content.Context

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.engine.CarShort
import garnofen.core.ui.helpers.compare.CompareRental

import java.util.Collections
import java.util.GregorianCalendar

class BestPriceAPIMapping(
    private val context: Context,
    private val pickupDateTime: GregorianCalendar,
    private val dropOffDateTime: GregorianCalendar
) : VehicleAPIMapping {
    override fun toCarShortWithMaxReturnCount(cars: List<AvailabilityItem>, maxReturnCount: Int):
            List<CarShort> {
        // Sort Price in an ascending order
        cars.sortByCheapestPrice()

        // The sort reorders the passed list itself. maxReturnCount must not exceed the list size,
        // or subList throws.
        return cars.subList(0, maxReturnCount).map {
            CarShort(it, context, pickupDateTime, dropOffDateTime)
        }
    }

    private fun List<AvailabilityItem>.sortByCheapestPrice() {
        Collections.sort(this, CompareRental.ByPrice())
    }
}
