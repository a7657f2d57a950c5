package garnofen.core.ui.modules.insurance.options.usecase

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.modules.insurance.options.model.BundleItem

/**
 * The deposit line of a cover: the deposit the supplier holds on the card for the car, when the
 * response gives one.
 */
class DepositUseCase {
    fun depositItem(item: AvailabilityItem?): BundleItem? {
        val deposit = item?.extensions?.deposit ?: return null
        val amount = deposit.amount?.toDoubleOrNull() ?: return null
        val currency = deposit.currencyCode ?: item.currencyCode ?: return null
        return BundleItem("DEPOSIT", textId = R.string.insurance_deposit, iconId = R.drawable.ct_ic_status_pending,
            localisedAmount = UnitsConverter.doubleToMoney(amount, currency))
    }
}
