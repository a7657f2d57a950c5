/*
 * Turns a flat list of pricing elements into the ordered rows of a price breakdown. Each element
 * is first given a section by asSectionType, and the elements are grouped by that section.
 * Sections are then emitted in the declaration order of PricingBreakdownSectionType, each opened
 * by a divider and a localized header where one applies. Rows come from asTotalItem, asFooterItem
 * or asSectionItem depending on the section, all sharing the localized-string lookup and the
 * market currency formatting. Whether any membership subscription is present is worked out once
 * before grouping, and it decides where membership perks land.
 */
package com.obrenex.flightcheckout.impl.ui.model

import com.obrenex.flightcheckout.impl.domain.model.PricingBreakdownElement
import com.obrenex.flightcheckout.impl.domain.model.PricingBreakdownElementType
import com.obrenex.flightcheckout.impl.util.takeIfNotNullOrBlack
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.bundleintheapp.SupportPackType
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceType

/**
 * The localizable interface supplies every visible text, and configuration supplies the current
 * market locale used for every money amount.
 */
internal class PricingBreakdownMapper(
    private val localizable: GetLocalizablesInterface,
    private val configuration: Configuration
) {

    /**
     * An empty input yields an empty list. A section with no elements is skipped whole, so no
     * divider or header is emitted for it.
     */
    operator fun invoke(
        elements: List<PricingBreakdownElement>
    ): List<PricingBreakdownItem> {
        // This flag only affects MembershipPerk elements. With a MembershipSubscription in the
        // list, a perk joins the Prime section; without one, it drops to the Footer.
        val membershipForUpgradeAvailable = elements.any { pricingBreakdownItem ->
            pricingBreakdownItem.type == PricingBreakdownElementType.MembershipSubscription
        }

        // groupBy keeps the input order within each section, so rows appear in the order the
        // elements arrived.
        val sectioned = elements.groupBy { asSectionType(it, membershipForUpgradeAvailable) }

        return buildList {
            // values() gives the enum's declaration order, which makes that order the on-screen
            // section order, independent of the input order.
            PricingBreakdownSectionType.values().forEach { sectionType ->
                val items = sectioned[sectionType] ?: return@forEach
                // The inner list collects one section's divider, header and rows before they are
                // appended to the outer result in one step.
                buildList {
                    // Ticket and Total sections get no leading divider; every other section that
                    // is present is separated from what precedes it.
                    if (sectionType != PricingBreakdownSectionType.Ticket && sectionType != PricingBreakdownSectionType.Total) {
                        add(PricingBreakdownItem.Divider)
                    }
                    // Only the Service section carries header info text, built from the baggage
                    // and seat average-fee messages.
                    val sectionDisclaimer = when (sectionType) {
                        PricingBreakdownSectionType.Service -> getSectionDisclaimer(items)
                        else -> null
                    }
                    asSectionHeader(sectionType, sectionDisclaimer)
                        ?.also { add(it) }
                    // Total rows are produced for every element. Footer and other sections drop
                    // any element whose mapper returns null.
                    when (sectionType) {
                        PricingBreakdownSectionType.Total -> items.map(::asTotalItem)
                        PricingBreakdownSectionType.Footer -> items.mapNotNull(::asFooterItem)
                        else -> items.mapNotNull(::asSectionItem)
                    }.also { addAll(it) }
                }.also { addAll(it) }
            }
        }
    }

    /**
     * Only Baggage and Seat elements that have a disclaimerFee contribute text, formatted with
     * that fee as a localized amount. The messages are joined with no separator, so two such
     * elements give two messages run together.
     */
    private fun getSectionDisclaimer(elements: List<PricingBreakdownElement>): String? = elements.mapNotNull { element ->
        when (element.type) {
            PricingBreakdownElementType.Baggage -> BAGGAGE_AVERAGE_FEE_MESSAGE
            PricingBreakdownElementType.Seat -> SEAT_AVERAGE_FEE_MESSAGE
            else -> null
        }?.let { localizableKey ->
            element.disclaimerFee?.let { fee ->
                localizable.getString(localizableKey, asDisplayedAmount(fee))
            }
        }
    }.joinToString("").takeIfNotNullOrBlack()


    /**
     * A total row carries only the formatted amount, with no title.
     */
    private fun asTotalItem(data: PricingBreakdownElement): PricingBreakdownItem.TotalItem = PricingBreakdownItem.TotalItem(
        amount = asDisplayedAmount(data.amount)
    )

    /**
     * Returns null for types shown in other sections and whenever data needed for a title is
     * missing, which lets the caller's mapNotNull drop the row.
     */
    private fun asSectionItem(
        data: PricingBreakdownElement
    ): PricingBreakdownItem.SectionItem? = when (data.type) {
        // Counted types need a quantity; a null quantity yields no row.
        PricingBreakdownElementType.Baggage,
        PricingBreakdownElementType.Seat,
        PricingBreakdownElementType.Adult,
        PricingBreakdownElementType.Child,
        PricingBreakdownElementType.Infant,
            -> data.quantity?.let { qty ->
            val key = when (data.type) {
                // The singular key is used only for exactly 1; any other count, including 0, takes
                // the plural key.
                PricingBreakdownElementType.Baggage -> if (qty == 1) LuggageKey else SeveralSuitcasesKey
                PricingBreakdownElementType.Seat -> if (qty == 1) SeatKey else SeatsKey
                PricingBreakdownElementType.Adult -> if (qty == 1) AdultKey else AdultsKey
                PricingBreakdownElementType.Child -> if (qty == 1) ChildKey else ChildrenKey
                PricingBreakdownElementType.Infant -> if (qty == 1) InfantKey else InfantsKey
                else -> return null
            }
            // The asterisk ties baggage and seat rows to the fee disclaimer shown on the Service
            // section header.
            val disclaimer = when (data.type) {
                PricingBreakdownElementType.Baggage,
                PricingBreakdownElementType.Seat,
                    -> "*"
                else -> ""

            }
            // Example: Adult with quantity 2 gives "2x " plus the AdultsKey text with no asterisk;
            // Seat with quantity 1 gives "1x " plus the SeatKey text followed by "*".
            PricingBreakdownItem.SectionItem(
                title = "${qty}x " + localizable.getString(key) + disclaimer,
                amount = asDisplayedAmount(data.amount)
            )
        }

        // asSectionType places this type in the Ticket section, where it appears as the
        // taxes-and-charges line.
        PricingBreakdownElementType.Service -> PricingBreakdownItem.SectionItem(
            title = localizable.getString(TaxesChargesKey),
            amount = asDisplayedAmount(data.amount)
        )

        PricingBreakdownElementType.PriceFreezeDeposit -> PricingBreakdownItem.SectionItem(
            title = localizable.getString(PriceFreezeDepositKey),
            amount = asDisplayedAmount(data.amount)
        )

        // This benefit row is highlighted, unlike most section rows.
        PricingBreakdownElementType.PrimePlusFreeCancellation -> PricingBreakdownItem.SectionItem(
            title = localizable.getString(BenefitLabelKey),
            amount = asDisplayedAmount(data.amount),
            isHighlighted = true
        )

        // A row is built only when quantity, cabin bag weight, the formatted text and the
        // quantity-based lookup are all non-null; the quantity and weight are passed as format
        // arguments.
        PricingBreakdownElementType.Boarding -> data.quantity?.let { qty ->
            data.cabinBagWeight?.let { weight ->
                localizable.getString(CabinBagKey, qty.toString(), weight)?.let { text ->
                    val label = localizable.getStringForQuantity(CabinBagKey, qty)
                    label?.let {
                        PricingBreakdownItem.SectionItem(
                            title = text,
                            amount = asDisplayedAmount(data.amount)
                        )
                    }
                }
            }
        }

        // A null or blank extraType skips policy mapping, so the generic insurance label is used.
        PricingBreakdownElementType.Insurance -> data.extraType.takeIfNotNullOrBlack().let { policy ->
            val labelKey = policy?.let {
                when (InsuranceType.mapFromPolicy(it)) {
                    InsuranceType.NONE -> InsuranceLabelNone
                    InsuranceType.CANCELLATION_AND_ASSISTANCE -> InsuranceLabelMC
                    InsuranceType.CANCELLATION -> InsuranceLabelC
                    InsuranceType.CANCELLATION_FOR_ANY_REASON -> InsuranceLabelC4AR
                    InsuranceType.FLEXIBLE_DATES -> InsuranceLabelFD
                }
            }
            // The generic label is also used when the policy-specific key has no localized string;
            // the row is dropped only when both lookups give null.
            val label = labelKey?.let { localizable.getString(it) } ?: localizable.getString(InsuranceLabel)
            label?.let {
                PricingBreakdownItem.SectionItem(
                    title = label,
                    amount = asDisplayedAmount(data.amount)
                )
            }
        }

        // extraType must match a SupportPackType value exactly; any other value, including null,
        // gives no row.
        PricingBreakdownElementType.SupportPack -> {
            val label = when (data.extraType) {
                SupportPackType.PREMIUM.value -> SupportPackPremiumLabel
                SupportPackType.STANDARD.value -> SupportPackStandardLabel
                SupportPackType.BASIC.value -> SupportPackBasic
                else -> return null
            }
            // The title joins the support pack title and the tier name with ": ".
            val supportPackLabel = localizable.getString(SupportPackLabel) + ": " + localizable.getString(label)
            PricingBreakdownItem.SectionItem(
                title = supportPackLabel,
                amount = asDisplayedAmount(data.amount)
            )
        }

        // extraType is compared with the raw fare-rule strings in the companion; unmatched values
        // give no row.
        PricingBreakdownElementType.FarePlus -> {
            val label = when (data.extraType) {
                PremiumFareRule -> FarePlusSuperflexLabel
                FlexibleFareRule -> FarePlusFlexLabel
                else -> return null
            }
            PricingBreakdownItem.SectionItem(
                title = localizable.getString(label),
                amount = asDisplayedAmount(data.amount)
            )
        }

        // A MembershipPerk reaches this branch only when a subscription is present, and it is
        // shown highlighted.
        PricingBreakdownElementType.MembershipPerk -> PricingBreakdownItem.SectionItem(
            title = localizable.getString(MembershipPerks),
            amount = asDisplayedAmount(data.amount),
            isHighlighted = true
        )

        PricingBreakdownElementType.MembershipSubscription -> PricingBreakdownItem.SectionItem(
            title = localizable.getString(MembershipSubscriptionKey),
            amount = asDisplayedAmount(data.amount),
            isHighlighted = false
        )

        // These four types are rendered by asTotalItem or asFooterItem, so they never produce a
        // section row.
        PricingBreakdownElementType.Total -> null
        PricingBreakdownElementType.SlashedMembershipPerk -> null
        PricingBreakdownElementType.PromoCode -> null
        PricingBreakdownElementType.FreeCancellation -> null
    }

    /**
     * Handles only membership perk variants, promo codes and free cancellation; every other type
     * yields null.
     */
    private fun asFooterItem(
        data: PricingBreakdownElement
    ): PricingBreakdownItem.FooterItem? = when (data.type) {
        // Both perk variants share one title; the type decides whether the row is highlighted (a
        // live perk) or slashed.
        PricingBreakdownElementType.SlashedMembershipPerk,
        PricingBreakdownElementType.MembershipPerk,
            -> {
            PricingBreakdownItem.FooterItem(
                title = localizable.getString(MembershipPerks),
                amount = asDisplayedAmount(data.amount),
                isHighlighted = data.type == PricingBreakdownElementType.MembershipPerk,
                isSlashed = data.type == PricingBreakdownElementType.SlashedMembershipPerk
            )
        }

        PricingBreakdownElementType.PromoCode -> {
            PricingBreakdownItem.FooterItem(
                title = localizable.getString(PromoCodeLabel),
                amount = asDisplayedAmount(data.amount)
            )
        }

        // Both the quantity and its plural-aware title are required. The amount column shows a
        // localized text in place of a money value.
        PricingBreakdownElementType.FreeCancellation -> {
            val quantity = data.quantity ?: return null
            val title = localizable.getStringForQuantity(FreeCancellationLabel, quantity) ?: return null
            PricingBreakdownItem.FooterItem(
                title = title,
                amount = localizable.getString(FreeCancellationValue)
            )
        }

        // Listing every remaining type instead of using else keeps this when exhaustive, so adding
        // a new element type fails compilation until it is placed here.
        PricingBreakdownElementType.Boarding,
        PricingBreakdownElementType.Baggage,
        PricingBreakdownElementType.Seat,
        PricingBreakdownElementType.Adult,
        PricingBreakdownElementType.Child,
        PricingBreakdownElementType.PriceFreezeDeposit,
        PricingBreakdownElementType.Infant,
        PricingBreakdownElementType.Insurance,
        PricingBreakdownElementType.Service,
        PricingBreakdownElementType.Total,
        PricingBreakdownElementType.PrimePlusFreeCancellation,
        PricingBreakdownElementType.SupportPack,
        PricingBreakdownElementType.MembershipSubscription,
        PricingBreakdownElementType.FarePlus,
            -> null
    }

    /**
     * Footer and Total sections have no header. Any disclaimer is attached as the header's info
     * text.
     */
    private fun asSectionHeader(
        type: PricingBreakdownSectionType,
        disclaimer: String?
    ): PricingBreakdownItem.SectionHeader? {
        return when (type) {
            PricingBreakdownSectionType.Service -> AdditionalServicesKey
            PricingBreakdownSectionType.Ticket -> TicketKey
            PricingBreakdownSectionType.Prime -> PrimeKey
            PricingBreakdownSectionType.Footer,
            PricingBreakdownSectionType.Total,
                -> null
        }?.let {
            PricingBreakdownItem.SectionHeader(
                title = localizable.getString(it),
                info = disclaimer,
            )
        }

    }

    /**
     * Formats a raw amount through the current market's locale entity, so the currency symbol and
     * separators follow the market.
     */
    private fun asDisplayedAmount(amount: Double) = configuration.currentMarket.localeEntity.getLocalizedCurrencyValue(amount)

    /**
     * Every element type maps to exactly one section. The when has no else branch, so a new type
     * must be assigned here too.
     */
    private fun asSectionType(
        data: PricingBreakdownElement,
        membershipForUpgradeAvailable: Boolean
    ) = when (data.type) {
        PricingBreakdownElementType.Baggage,
        PricingBreakdownElementType.Seat,
        PricingBreakdownElementType.Insurance,
        PricingBreakdownElementType.Boarding,
        PricingBreakdownElementType.PrimePlusFreeCancellation,
        PricingBreakdownElementType.SupportPack,
        PricingBreakdownElementType.FarePlus,
            -> PricingBreakdownSectionType.Service

        PricingBreakdownElementType.Adult,
        PricingBreakdownElementType.Child,
        PricingBreakdownElementType.Infant,
        PricingBreakdownElementType.Service,
        PricingBreakdownElementType.PriceFreezeDeposit,
            -> PricingBreakdownSectionType.Ticket

        PricingBreakdownElementType.MembershipSubscription -> PricingBreakdownSectionType.Prime

        // Example: a list holding a MembershipPerk and a MembershipSubscription shows both under
        // Prime; with the perk alone, it is shown as a highlighted footer row.
        PricingBreakdownElementType.MembershipPerk -> {
            if (membershipForUpgradeAvailable) {
                PricingBreakdownSectionType.Prime
            } else {
                PricingBreakdownSectionType.Footer
            }
        }

        PricingBreakdownElementType.PromoCode,
        PricingBreakdownElementType.FreeCancellation,
        PricingBreakdownElementType.SlashedMembershipPerk,
            -> PricingBreakdownSectionType.Footer

        PricingBreakdownElementType.Total -> PricingBreakdownSectionType.Total
    }

    /**
     * Localization keys passed to the localizable interface, plus two raw extraType values.
     */
    companion object {
        private const val AdultsKey = "common_adults"
        private const val AdultKey = "common_adult"
        private const val ChildrenKey = "common_children"
        private const val ChildKey = "common_child"
        private const val InfantKey = "common_infant"
        private const val InfantsKey = "common_infants"
        private const val TicketKey = "pricingbreakdown_tickets_title"
        private const val MembershipSubscriptionKey = "pricingbreakdown_v2_prime_subscription"


        private const val MembershipPerks = "prime_pricingbreakdown_membership_perks"
        private const val PromoCodeLabel = "pricingbreakdown_v2_promo_code"
        private const val FreeCancellationLabel = "pricingbreakdown_v2_freecancelation"
        private const val FreeCancellationValue = "pricingbreakdown_v2_freecancelation_free"
        private const val AdditionalServicesKey = "pricingbreakdown_additionalservices_title"
        private const val PriceFreezeDepositKey = "pricefreeze_pricingbreakdown_v2_price_freeze_deposit"
        private const val BenefitLabelKey = "prime_cancellation_benefit_payment_breakdown_item"
        private const val PrimeKey = "pricingbreakdown_v2_prime_section"
        private const val TaxesChargesKey = "pricingbreakdown_taxes_charges"

        private const val LuggageKey = "pricingbreakdown_onesuitcase_price"
        private const val SeveralSuitcasesKey = "pricingbreakdown_severalsuitcases_price"
        private const val CabinBagKey = "pricingbreakdown_cabinbag"
        private const val SeatKey = "travellersviewcontroller_seat_card_selected"
        private const val SeatsKey = "pricingbreakdown_seats_price"
        private const val BAGGAGE_AVERAGE_FEE_MESSAGE = "baggagesmanager_average_fee_message"
        private const val SEAT_AVERAGE_FEE_MESSAGE = "pricingbreakdown_seats_disclosure_title"

        private const val InsuranceLabel = "pricingbreakdown_insurance"
        private const val InsuranceLabelNone = "insurancestableviewcontroller_travelinsurance_axa_none"
        private const val InsuranceLabelC = "insurancestableviewcontroller_travelinsurance_axa_c"
        private const val InsuranceLabelMC = "insurancestableviewcontroller_travelinsurance_axa_mc"
        private const val InsuranceLabelC4AR = "flexibleproductswidget_c4ar_title"
        private const val InsuranceLabelFD = "flexibleproductswidget_flexdates_title"

        private const val SupportPackLabel = "supportpackwidget_title"
        private const val SupportPackPremiumLabel = "supportpackwidget_premium_title"
        private const val SupportPackStandardLabel = "supportpackwidget_standard_title"
        private const val SupportPackBasic = "supportpackwidget_basic_title"

        /**
         * These two are matched verbatim against extraType and are not localization keys.
         */
        private const val PremiumFareRule = "PREMIUM_FARE_RULE"
        private const val FlexibleFareRule = "FLEXIBLE_FARE_RULE"
        private const val FarePlusSuperflexLabel = "pricingbreakdown_fareplus_superflex"
        private const val FarePlusFlexLabel = "pricingbreakdown_fareplus_flex"
    }
}
