package garnofen.core.data.scope.transport.availability_item

/**
 * The supplier's price for one piece of equipment: its type, amount and currency.
 */
data class EquipmentsInSupplierCurrency(
    val type: String,
    val amount: Double,
    val currency: String

)
