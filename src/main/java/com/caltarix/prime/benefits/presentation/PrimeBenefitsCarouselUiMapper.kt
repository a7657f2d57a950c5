/*
 * Builds the Prime benefits carousel model as an ordered list of cards. map starts from a base
 * list of money, partners and phone cards, inserts the hotels card when its localizable exists,
 * always inserts the tiers card, and inserts the free-cancellation card when asked to. Card texts
 * are looked up while mapping, but card actions are lambdas that check Prime status or campaign
 * activity only when tapped. The free-cancellation card may carry a terms PDF link, gated by an
 * A/B test and a valid URL.
 */
package com.caltarix.prime.benefits.presentation

import com.caltarix.domain.accommodation.AccommodationFunnelUrlBuilder
import com.caltarix.domain.accommodation.AccommodationUrlOrigin
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.utils.ifValidUrl
import com.caltarix.presentation.webview.PdfNavigationModel
import com.caltarix.prime.benefits.presentation.PrimeBenefitsCarouselUiModel.BenefitsCarouselItem
import com.caltarix.prime.ancillary.presentation.model.Benefit

class PrimeBenefitsCarouselUiMapper(
    private val abTestController: ABTestController,
    private val getLocalizablesInteractor: GetLocalizablesInterface,
    private val specialDayInteractor: SpecialDayInteractor,
    private val hotelsAutoPage: AutoPage<String>?,
    private val searchPage: DeepLinkPage<Search>,
    private val pdfPage: Page<PdfNavigationModel>,
    private val hotelsUrlBuilder: AccommodationFunnelUrlBuilder
) {

    /**
     * Insertion order sets the final order. With hotels, [money, partners, phone] becomes [money,
     * tiers, free cancellation, hotels, partners, phone]; without hotels it becomes [money, tiers,
     * free cancellation, partners, phone].
     */
    fun map(isPrime: Boolean, hasFreeCancellation: Boolean): PrimeBenefitsCarouselUiModel {
        val primeBenefitsItems = generateCommonList()
        // The hotels card is shown only when the hotels URL parameter localizable exists.
        val isHotelsPerkEnabled = !getLocalizablesInteractor.isLocalizableNotFound("prime_hotels_url_param")
        if (isHotelsPerkEnabled) primeBenefitsItems.add(PRIME_HOTELS_CARD_POSITION, generateHotelsPerksItem(isPrime))
        primeBenefitsItems.add(PRIME_TIERS_CARD_POSITION, generateBenefitsTiersItem())
        if (hasFreeCancellation) primeBenefitsItems.add(FREE_CANCELLATION_CARD_POSITION, generateFreeCancellationBenefitItem())
        return PrimeBenefitsCarouselUiModel(primeBenefitsItems)
    }

    /**
     * Card texts go through the special-day interactor, while footer texts and the terms URL use
     * the localizables interactor directly.
     */
    private fun getString(key: String) = specialDayInteractor.getSpecialDayString(key)

    /**
     * The list is mutable so map can insert cards into it; only the money card has an action.
     */
    private fun generateCommonList() = mutableListOf(
        BenefitsCarouselItem(
            getString("prime_membershipsubscription_basic_lightbox_perks_title_money"),
            getString("prime_membershipsubscription_basic_lightbox_perks_description_money"),
            action = provideSpecialDayAction { searchPage.navigate(null) },
            footer = generateFooter()
        ),
        BenefitsCarouselItem(
            getString("prime_membershipsubscription_basic_lightbox_perks_title_partners"),
            getString("prime_membershipsubscription_basic_lightbox_perks_description_partners"),
            footer = generateFooter()
        ),
        BenefitsCarouselItem(
            getString("prime_membershipsubscription_basic_lightbox_perks_title_phone"),
            getString("prime_membershipsubscription_basic_lightbox_perks_description_phone"),
            footer = generateFooter()
        )
    )

    private fun generateHotelsPerksItem(isPrime: Boolean) = BenefitsCarouselItem(
        getString("prime_membershipsubscription_basic_lightbox_perks_title_hotels"),
        getString("prime_membershipsubscription_basic_lightbox_perks_description_hotels"),
        action = providePrimeAction(isPrime) {
            // When hotelsAutoPage is null, both calls are skipped and tapping the card does
            // nothing; the URL is set before navigate is called.
            hotelsAutoPage?.setParams(hotelsUrlBuilder.getUrl(AccommodationUrlOrigin.PrimeBenefitsCarouselHotelsTabPromoCard))
            hotelsAutoPage?.navigate()
        },
        footer = generateFooter()
    )

    private fun generateBenefitsTiersItem() = BenefitsCarouselItem(
        getString("prime_prime_tiers_lightbox_benefit_title"),
        getString("prime_prime_tiers_lightbox_benefit_description"),
        getString("prime_prime_tiers_lightbox_benefit_pill"),
        footer = generateFooter()
    )

    private fun generateFreeCancellationBenefitItem(): BenefitsCarouselItem {
        val title = getString("prime_free_cancellation_lightbox_benefit_title")
        val pill = getString("prime_free_cancellation_lightbox_benefit_pill")
        val link = generateC4arLinkIfIsEligible()
        val benefits = listOf(
            "prime_free_cancellation_lightbox_benefit_condition_1",
            "prime_free_cancellation_lightbox_benefit_condition_2",
            "prime_free_cancellation_lightbox_benefit_condition_3",
            "prime_free_cancellation_lightbox_benefit_condition_4"
        ).map { Benefit.PositiveBenefit(getString(it).trim()) }
        val footer = generateFooter()
        // This card has an empty description; the pill is the third positional argument, as in the
        // tiers card.
        return BenefitsCarouselItem(title, "", pill, subBenefits = benefits, link = link, footer = footer)
    }

    /**
     * The returned lambda checks isPrime when tapped, so a non-member gets an action that does
     * nothing rather than no action.
     */
    private fun providePrimeAction(isPrime: Boolean, action: () -> Unit) = { if (isPrime) action() }

    /**
     * Campaign activity is read on each tap, not when the carousel is mapped.
     */
    private fun provideSpecialDayAction(action: () -> Unit) = { if (specialDayInteractor.isTheCampaignActive()) action() }

    /**
     * Null when the A/B test is off; otherwise the result of ifValidUrl on the terms URL
     * localizable, whose block builds a link that opens the terms PDF.
     */
    private fun generateC4arLinkIfIsEligible(): BenefitsCarouselItem.Link? {
        return if (abTestController.isC4arInPostBookingEnabled()) {
            getLocalizablesInteractor.getStringIfAvailable("prime_benefit_sheet_free_cancellation_terms_link")
                    .ifValidUrl {
                        BenefitsCarouselItem.Link(getString("prime_mytrips_c4ar_benefit_terms_and_conditions")) { navigateToC4arTermsAndConditions() }
                }
        } else {
            null
        }
    }

    /**
     * A new footer is built for every card. The subscription description and the terms are always hidden
     * here.
     */
    private fun generateFooter(): BenefitsCarouselItem.Footer = BenefitsCarouselItem.Footer(
        getLocalizablesInteractor.getString("prime_free_trial_more_info_cta"),
        getLocalizablesInteractor.getString("prime_more_info_disclaimer"),
        getLocalizablesInteractor.getString("prime_more_info_legal_text"),
        subscriptionDescriptionVisibility = false,
        termsAndConditionsVisibility = false
    )

    private fun navigateToC4arTermsAndConditions() {
        // The URL is read again when tapped, and the PDF title reuses the link's label.
        pdfPage.navigate(
            PdfNavigationModel(
                getLocalizablesInteractor.getStringOrElse("prime_benefit_sheet_free_cancellation_terms_link"),
                getString("prime_mytrips_c4ar_benefit_terms_and_conditions")
            )
        )
    }

    /**
     * These are indexes at the moment of insertion in map, not final positions; tiers and hotels
     * share 1, so tiers, inserted later, ends up ahead of hotels.
     */
    companion object {
        const val PRIME_TIERS_CARD_POSITION = 1
        const val PRIME_HOTELS_CARD_POSITION = 1
        const val FREE_CANCELLATION_CARD_POSITION = 2
    }
}
