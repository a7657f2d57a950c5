package garnofen.core.ui.modules.insurance.options.model

import garnofen.core.data.helpers.UnitsConverter

/**
 * Turns the covers built for the car into the bundles handed on, with their prices in the session's
 * currency.
 */
class InsuranceUIDataMapper(private val currency: String) {

    fun map(models: List<InsuranceModelData>): InsuranceUIData =
        InsuranceUIData(models.map { model ->
            InsuranceBundle(
                type = model.id,
                price = model.insuranceAmount?.let { UnitsConverter.doubleToMoney(it.amount, it.currency.ifBlank { currency }) },
                items = model.bundleItems.orEmpty()
            )
        })
}
