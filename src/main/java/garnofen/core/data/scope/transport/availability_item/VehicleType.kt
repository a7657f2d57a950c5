package garnofen.core.data.scope.transport.availability_item

/**
 * A row of the results list. type picks the row's layout: 1 a pinned car, 2 a car of a preferred
 * supplier, 3 a plain car.
 */
interface VehicleType {
    val type: Int
}
