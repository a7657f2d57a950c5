/*
 * Builds the pricing breakdown screen state by collecting a stream of breakdown elements and
 * turning each emission into a membership status, mapped sections and a formatted total, all
 * written through the delegated state holder. A second coroutine sets subtitle visibility once
 * from a localized string. The two toggle methods only flip flags in the current state, and both
 * coroutines run in viewModelScope.
 */
package com.obrenex.flightcheckout.impl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrenex.flightcheckout.impl.domain.GetPricingBreakdownElementUseCase
import com.obrenex.flightcheckout.impl.domain.model.PricingBreakdownElement
import com.obrenex.flightcheckout.impl.domain.model.PricingBreakdownElementType
import com.obrenex.flightcheckout.impl.tracker.trackPricingBreakdownToggle
import com.obrenex.flightcheckout.impl.ui.model.PricingBreakdownItem
import com.obrenex.flightcheckout.impl.ui.model.PricingBreakdownMapper
import com.obrenex.flightcheckout.impl.ui.model.PricingBreakdownMembership
import com.obrenex.flightcheckout.impl.ui.model.PricingBreakdownUiState
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.Configuration
import com.caltarix.presentation.common.StateHolder
import com.caltarix.presentation.common.StateHolderImpl
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class PricingBreakdownViewModel(
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    getPricingBreakdownElementUseCase: GetPricingBreakdownElementUseCase,
    private val pricingBreakdownMapper: PricingBreakdownMapper,
    private val trackerController: TrackerController,
    private val configuration: Configuration,
    localizable: GetLocalizablesInterface,
) : ViewModel(), StateHolder<PricingBreakdownUiState> by StateHolderImpl(PricingBreakdownUiState()) {

    init {
        // Each emission replaces membership, sections and amount in one setState, after
        // getMembership may have suspended waiting for the prime status.
        getPricingBreakdownElementUseCase()
            .onEach { elements ->
                val membership = getMembership(elements)
                val sections = pricingBreakdownMapper(elements)
                val amount = getAmount(elements)
                setState { copy(membership = membership, sections = sections, amount = amount) }
            }.launchIn(viewModelScope)

        viewModelScope.launch {
            // The subtitle shows only when the localized string has non-whitespace text, so a
            // blank value hides it.
            val showSecureLabel = localizable.getString("flexdates_payment_fullprice_summary_pricebreakdown_pay_securerly").isNotBlank()
            setState { copy(isSubtitleVisible = showSecureLabel) }
        }
    }

    fun getAmount(elements: List<PricingBreakdownElement>): String {
        // Only the first Total element is used; with none, the amount becomes an empty string.
        val total = elements.firstOrNull { it.type == PricingBreakdownElementType.Total }

        return total?.let { element ->
            configuration.currentMarket.localeEntity.getLocalizedCurrencyValue(element.amount)
        } ?: ""
    }

    suspend fun getMembership(elements: List<PricingBreakdownElement>): PricingBreakdownMembership {
        val isDisplayingAnyMembershipOrPerks = elements.any { it.type in listOf(PricingBreakdownElementType.MembershipSubscription, PricingBreakdownElementType.MembershipPerk) }
        // Order matters: any MembershipSubscription or MembershipPerk element gives Applied
        // without asking for prime status. With neither, a prime user gets NotApplied and anyone
        // else gets NotAvailable.
        return when {
            isDisplayingAnyMembershipOrPerks -> PricingBreakdownMembership.Applied
            isPrime() -> PricingBreakdownMembership.NotApplied
            else -> PricingBreakdownMembership.NotAvailable
        }
    }

    suspend fun isPrime(): Boolean = getPrimeMembershipStatusInteractor.await().isPrime

    fun toggleExpanded() {
        // The tracker gets the value from before the flip, so collapsing reports true and
        // expanding reports false.
        trackerController.trackPricingBreakdownToggle(uiState.value.isExpanded)
        setState { copy(isExpanded = !isExpanded) }
    }

    /**
     * Only a SectionHeader at that index is flipped, so an out-of-range position or a non-header
     * item leaves the sections unchanged.
     */
    fun toggleExpandedHeader(position: Int) {
        setState {
            copy(
                sections = sections.mapIndexed { index, section ->
                    if (index == position && section is PricingBreakdownItem.SectionHeader) {
                        section.copy(isExpanded = !section.isExpanded)
                    } else {
                        section
                    }
                }
            )
        }
    }
}
