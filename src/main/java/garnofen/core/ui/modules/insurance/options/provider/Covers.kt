/*
 * The covers of the insurance screen, each an InsuranceProvider whose build reads the session
 * afresh on every call. Each build returns one InsuranceModelData with a type id, title and
 * description, content lines and usually a price. The helpers item and amount shape the lines and
 * prices. Every cover except PremiumCoverAllianz appends the deposit line that DepositUseCase
 * gives for its car, when that line is not null.
 */
package garnofen.core.ui.modules.insurance.options.provider

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.transport.Transport
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.options.model.BundleItem
import garnofen.core.ui.modules.insurance.options.model.InsuranceAmount
import garnofen.core.ui.modules.insurance.options.model.InsuranceDetails
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages

/**
 * Every line built here carries the confirmed icon; only the zero-excess line passes an amount.
 */
private fun item(type: String, textId: Int, amount: String? = null) =
    BundleItem(type, textId = textId, iconId = R.drawable.ct_ic_status_confirmed, localisedAmount = amount)

/**
 * Keeps the raw value together with its money text in that currency, so the screen needs no
 * formatting of its own.
 */
private fun amount(value: Double, currency: String) = InsuranceAmount(value, currency, UnitsConverter.doubleToMoney(value, currency))

/** The supplier's own basic cover, included in the rate. */
class LimitedCover(private val sessionData: SessionData, private val depositUseCase: DepositUseCase) : InsuranceProvider {
    override fun build(): InsuranceModelData {
        // The car may be null; then every flag check below fails, and only the deposit line, if
        // any, is left.
        val car = sessionData.transport().rentalItem()
        // Each protection line stays only when the car's flag is true. A car with a damage waiver
        // and third-party cover but no theft protection gives damage, liability and the deposit
        // line. The price is always zero, in the car's currency or else the session's.
        return InsuranceModelData(
            id = InsuranceModelData.LIMITED_TYPE,
            details = InsuranceDetails(R.string.insurance_limited_title, R.string.insurance_limited_description),
            bundleItems = listOfNotNull(
                item("LIMITED_DAMAGE", R.string.insurance_limited_damage).takeIf { car?.hasCarDamageWavier == true },
                item("LIMITED_THEFT_PROTECTION", R.string.insurance_limited_theft).takeIf { car?.hasTheftProtection == true },
                item("LIABILITY", R.string.insurance_liability).takeIf { car?.hasThirdPartyProtection == true },
                depositUseCase.depositItem(car)
            ),
            insuranceAmount = amount(0.0, car?.currencyCode ?: sessionData.settings().currency)
        )
    }
}

/** The insurer's full cover, priced by its quote. */
class PremiumCover(
    private val sessionData: SessionData,
    private val premiumTypeResolver: PremiumTypeResolver,
    private val depositUseCase: DepositUseCase,
    private val ctSettings: CTSettings
) : InsuranceProvider {
    override fun build(): InsuranceModelData {
        val insurance = sessionData.insurance()
        // The five protection lines are always listed. The price is null when the session holds no
        // premium amount, and its currency falls back to the session's when the quote gives none.
        return InsuranceModelData(
            id = premiumTypeResolver.premiumType(),
            details = InsuranceDetails(R.string.insurance_premium_title, R.string.insurance_premium_description),
            bundleItems = listOfNotNull(
                item("DAMAGE_PROTECTION", R.string.insurance_damage_protection),
                item("THEFT_PROTECTION", R.string.insurance_theft_protection),
                item("WINDOWS_PROTECTION", R.string.insurance_windows_protection),
                item("POSSESSIONS_PROTECTION", R.string.insurance_possessions_protection),
                item("EXCESS_COVER", R.string.insurance_excess_cover),
                depositUseCase.depositItem(sessionData.transport().rentalItem())
            ),
            insuranceAmount = insurance.premiumAmount?.let { amount(it, insurance.premiumCurrency ?: sessionData.settings().currency) }
        )
    }
}

/** The US insurer's cover, with the additional covers its quote lists. */
class PremiumCoverAllianz(private val sessionData: SessionData) : InsuranceProvider {
    override fun build(): InsuranceModelData {
        val insurance = sessionData.insurance()
        // A null anywhere along the quote chain gives an empty list, which leaves just the damage
        // line.
        val products = insurance.quote?.tpaExtensions?.data?.products.orEmpty()
        // Unnamed products are dropped, and the rest become text lines without an icon. For
        // example, three products with one unnamed give the damage line plus two.
        return InsuranceModelData(
            id = InsuranceModelData.PREMIUM_TYPE_ALLIANZ_US,
            details = InsuranceDetails(R.string.insurance_premium_title, R.string.insurance_premium_description),
            bundleItems = listOf(item("DAMAGE_PROTECTION", R.string.insurance_damage_protection)) +
                products.mapNotNull { product -> product.name?.let { BundleItem("US_ADDITIONAL_COVER", text = it) } },
            insuranceAmount = insurance.premiumAmount?.let { amount(it, insurance.premiumCurrency ?: sessionData.settings().currency) }
        )
    }
}

/** The supplier's cover without excess, sold as a dearer rate of the same car. */
class ZeroExcessBundle(
    private val sessionData: SessionData,
    private val languages: Languages,
    private val depositUseCase: DepositUseCase
) : InsuranceProvider {
    override fun build(): InsuranceModelData {
        val transport = sessionData.transport()
        // The lines and the price come from the car's zero-excess rate, not from the rental item
        // the other covers read.
        val car = transport.rentalItemByType(Transport.ZERO_EXCESS_CAR)
        val currency = car?.currencyCode ?: sessionData.settings().currency
        // The zero-excess line shows zero in the rate's currency. Extras included in the rate
        // follow the deposit line as plain text lines, and the price is the zero-excess total.
        return InsuranceModelData(
            id = InsuranceModelData.ZERO_EXCESS_TYPE,
            details = InsuranceDetails(R.string.insurance_zero_excess_title, R.string.insurance_zero_excess_description),
            bundleItems = listOfNotNull(
                item("ZERO_EXCESS", R.string.insurance_zero_excess, UnitsConverter.doubleToMoney(0.0, currency)),
                item("DAMAGE_PROTECTION", R.string.insurance_damage_protection),
                item("THEFT_PROTECTION", R.string.insurance_theft_protection),
                depositUseCase.depositItem(car)
            ) + sessionData.extras().values().filter { it.isIncludedInRate }.map {
                BundleItem("INCLUDED_EXTRA", text = it.description)
            },
            insuranceAmount = amount(transport.getZeroExcessTotalPrice(), currency)
        )
    }
}

/** Going without extra cover. */
class NoCover(private val sessionData: SessionData, private val depositUseCase: DepositUseCase) : InsuranceProvider {
    /**
     * No price is passed here. The liability line is always listed, followed by the car's deposit
     * line when there is one.
     */
    override fun build(): InsuranceModelData =
        InsuranceModelData(
            id = InsuranceModelData.NO_COVER_TYPE,
            details = InsuranceDetails(R.string.insurance_no_cover_title, R.string.insurance_no_cover_description),
            bundleItems = listOfNotNull(
                item("LIABILITY", R.string.insurance_liability),
                depositUseCase.depositItem(sessionData.transport().rentalItem())
            )
        )
}
