package com.caltarix.ancillaries.domain.interactor.hubancillaries

import com.caltarix.ancillaries.domain.entity.hubancillaries.AvailableNonEssentialProducts
import com.caltarix.ancillaries.domain.entity.hubancillaries.FareRule
import com.caltarix.ancillaries.domain.entity.hubancillaries.HubProduct
import com.caltarix.ancillaries.domain.entity.hubancillaries.NonEssentialProductOffer
import com.caltarix.ancillaries.domain.entity.hubancillaries.ServiceOption
import com.caltarix.ancillaries.domain.interactor.shoppingcart.GetCurrentShoppingCartInteractor
import com.caltarix.ancillaries.domain.repository.hubancillaries.HubAncillariesRepository
import com.caltarix.domain.core.getOrNull
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.di.common.IoDispatcher
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.shoppingcart.FarePlusType
import com.caltarix.domain.router.interactors.BookingFunnelPageInteractor
import com.caltarix.domain.smartfunnel.interactors.GetSmartFunnelDynamicHubSkippedStepsInteractor
import com.caltarix.domain.smartfunnel.interactors.GetSmartFunnelStepsToSkipInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import type.NonEssentialProductsIdRequest

class AncillariesHubPageInteractor(
    private val abTestController: ABTestController,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val hubAncillariesRepository: HubAncillariesRepository,
    private val getCurrentShoppingCartInteractor: GetCurrentShoppingCartInteractor,
    private val getSmartFunnelStepsToSkipInteractor: GetSmartFunnelStepsToSkipInteractor,
    private val getSmartFunnelDynamicHubSkippedStepsInteractor: GetSmartFunnelDynamicHubSkippedStepsInteractor,
) : BookingFunnelPageInteractor {

    override suspend fun shouldNavigateTo(): Boolean = withContext(ioDispatcher) {
        syncShouldNavigateTo()
    }

    private suspend fun syncShouldNavigateTo(): Boolean {
        return when {
            abTestController.isSmartFunnelAdaptiveEnabled() -> {
                when {
                    !abTestController.isHubAncillaryPageEnabled() -> false
                    else -> shouldShowHubAncillariesPageSmartFunnel()
                }
            }
            !abTestController.isHubAncillaryPageEnabled() -> false
            else -> {
                val shoppingCart = getCurrentShoppingCartInteractor()
                when {
                    shoppingCart == null -> false
                    else -> shouldShowHubAncillariesPage(bookingId = shoppingCart.bookingId)
                }
            }
        }
    }

    private suspend fun shouldShowHubAncillariesPage(
        bookingId: Long,
        ids: List<NonEssentialProductsIdRequest> = listOf(),
    ): Boolean {
        val stepsToSkip = fetchStepsToSkip()
        return shouldShowHubAncillariesPage(bookingId, stepsToSkip, ids)
    }

    private suspend fun shouldShowHubAncillariesPageSmartFunnel(): Boolean {
        val shoppingCart = getCurrentShoppingCartInteractor()
        return shoppingCart?.let {
            val stepsToSkip = getSmartFunnelDynamicHubSkippedStepsInteractor()
            shouldShowHubAncillariesPage(bookingId = it.bookingId, stepsToSkip = stepsToSkip)
        } ?: false
    }

    private suspend fun shouldShowHubAncillariesPage(
        bookingId: Long,
        stepsToSkip: List<Step>,
        ids: List<NonEssentialProductsIdRequest> = listOf(),
    ): Boolean {
        return when {
            stepsToSkip.size < MAX_STEPS_TO_SKIP -> false
            else -> {
                val availableAncillariesProducts = fetchAvailableProducts(bookingId, ids)
                availableAncillariesProducts?.run {
                    val hubProductsList = mutableListOf<HubProduct>()
                    stepsToSkip.forEach {
                        when (it) {
                            Step.FARE_PLUS -> mapFarePlusStep(fareRules, it)
                            Step.SUPPORT_PACK -> mapSupportPackStep(serviceOptions, it)
                            Step.INSURANCE -> mapInsuranceStep(insurances, it)
                            else -> null
                        }.let { hubProduct -> hubProduct?.run(hubProductsList::add) }
                    }

                    val addOnC4AR = mapFlexibleStandaloneStep(guarantees, stepsToSkip)
                    (addOnC4AR?.run { hubProductsList + addOnC4AR } ?: hubProductsList).let { finalHubProducts ->
                        hubAncillariesRepository.saveSkippedProducts(bookingId, finalHubProducts)
                        // The flexible add-on is saved but does not count towards the threshold
                        hubProductsList.size >= MAX_STEPS_TO_SKIP
                    }
                } ?: false
            }
        }
    }

    private suspend fun fetchStepsToSkip(): List<Step> = mutableListOf<Step>().apply {
        getSmartFunnelStepsToSkipInteractor(::addAll)
    }.takeIf(List<Step>::isNotEmpty) ?: mutableListOf()

    private fun mapFarePlusStep(
        fareRules: List<FareRule>?,
        step: Step,
    ): HubProduct? = fareRules?.takeIf(List<FareRule>::isNotEmpty)?.let { rules ->
        mutableListOf<Double>().apply {
            rules.forEach {
                it.nonEssentialProduct?.product?.price?.run(::add)
            }
        }
    }?.let { HubProduct(step, prices = it) }

    private fun mapInsuranceStep(
        insurances: List<NonEssentialProductOffer>?,
        step: Step,
    ): HubProduct? = insurances?.takeIf(List<NonEssentialProductOffer>::isNotEmpty)
        ?.let { rules ->
            mutableListOf<Double>().apply {
                rules.forEach {
                    it.product?.price?.run(::add)
                }
            }
        }?.let { HubProduct(step, prices = it) }

    private fun mapSupportPackStep(
        serviceOptions: List<ServiceOption>?,
        step: Step,
    ): HubProduct? = serviceOptions?.takeIf(List<ServiceOption>::isNotEmpty)?.let { rules ->
        mutableListOf<Double>().apply {
            rules.forEach {
                it.nonEssentialProduct?.product?.price?.run(::add)
            }
        }
    }?.let { HubProduct(step, prices = it) }

    private fun mapFlexibleStandaloneStep(
        guarantees: List<NonEssentialProductOffer>?,
        steps: List<Step>,
    ): HubProduct? {
        val isC4ARPermitted = isC4ARPermitted(steps)

        return when {
            isC4ARPermitted && guarantees?.isNotEmpty() == true -> Step.FLEXIBLE_PRODUCTS
            else -> null
        }?.let { step ->
            guarantees?.let { rules ->
                mutableListOf<Double>().apply {
                    rules.forEach {
                        it.product?.price?.run(::add)
                    }
                }
            }?.let { HubProduct(step, prices = it) }
        }
    }

    private suspend fun fetchAvailableProducts(
        bookingId: Long,
        ids: List<NonEssentialProductsIdRequest>,
    ): AvailableNonEssentialProducts? =
        hubAncillariesRepository.getAvailableAncillariesProducts(bookingId, ids)
            .getOrNull()?.availableNonEssentialProducts

    fun isC4ARPermitted(stepsToSkip: List<Step>): Boolean = abTestController.isC4ARHubAncillaryPageEnabled() &&
        !stepsToSkip.contains(Step.FARE_PLUS) && !isSuperFlexAdded()

    fun isSuperFlexAdded(): Boolean = getCurrentShoppingCartInteractor()?.otherProductsShoppingItemContainer
        ?.farePlusItems?.any { it.name == FarePlusType.PREMIUM_FARE_RULE } ?: false

    companion object {
        const val MAX_STEPS_TO_SKIP = 2
    }
}
