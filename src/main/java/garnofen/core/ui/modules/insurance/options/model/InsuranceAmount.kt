package garnofen.core.ui.modules.insurance.options.model

/**
 * A cover's price: the amount and the currency it is in, with its text for the screen.
 */
data class InsuranceAmount(
    val amount: Double,
    val currency: String,
    val localisedAmount: String
)
