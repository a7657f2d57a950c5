/*
 * Chooses which hotel URL strategy handles a given origin and wires each strategy with its
 * collaborators. The delegates are built once per factory and shared by every strategy it returns,
 * but each createStrategy call makes a new strategy object. A fixed set of entry-point origins
 * goes to the native-like experience strategy. The deals home origin picks a personalized or a
 * plain deals strategy by A/B test. Post-booking origins get an endpoint-based strategy wrapping
 * the native-like one only when the standalone hotel test is on, and any other origin throws.
 */
package com.caltarix.accommodation.widget.urlbuilder.factory

import com.caltarix.accommodation.widget.domain.postbookingurl.interactors.GetPostBookingHotelFunnelUrlInteractor
import com.caltarix.accommodation.widget.domain.postbookingurl.mapper.AccommodationBuyPathMapper
import com.caltarix.accommodation.widget.urlbuilder.strategies.AccommodationDrawerPostBookingUrlBuilderStrategy
import com.caltarix.accommodation.widget.urlbuilder.strategies.HotelDealsHomeUrlBuilderStrategy
import com.caltarix.accommodation.widget.urlbuilder.strategies.HotelPersonalizedDealsHomeUrlBuilderStrategy
import com.caltarix.accommodation.widget.urlbuilder.strategies.HotelUrlBuilderStrategy
import com.caltarix.accommodation.widget.urlbuilder.strategies.NativeLikeExperienceUrlBuilderStrategy
import com.caltarix.accommodation.widget.urlbuilder.strategies.PostBookingEndpointUrlBuilderStrategy
import com.caltarix.accommodation.widget.urlbuilder.strategies.delegates.AppendAccommodationIdDelegate
import com.caltarix.accommodation.widget.urlbuilder.strategies.delegates.DefaultStrategyGetNonPrimeUrlDelegate
import com.caltarix.accommodation.widget.urlbuilder.strategies.delegates.DefaultStrategyGetPrimeUrlDelegate
import com.caltarix.accommodation.widget.urlbuilder.strategies.delegates.HotelDealsDelegate
import com.caltarix.accommodation.widget.urlbuilder.strategies.delegates.HotelDealsRequestParamsDelegate
import com.caltarix.accommodation.widget.urlbuilder.strategies.delegates.HotelUrlHostDelegate
import com.caltarix.accommodation.widget.urlbuilder.strategies.delegates.NativeLikeExperienceDelegate
import com.caltarix.accommodation.widget.urlbuilder.strategies.delegates.PostBookingUrlEndpointDelegate
import com.caltarix.domain.accommodation.AccommodationUrlOrigin
import com.caltarix.domain.accommodation.AccommodationUrlOrigin.AccommodationDrawerPostBooking
import com.caltarix.domain.accommodation.AccommodationUrlOrigin.Deeplink
import com.caltarix.domain.accommodation.AccommodationUrlOrigin.EmergingLayerPostBooking
import com.caltarix.domain.accommodation.AccommodationUrlOrigin.EmergingLayerPostBookingFallback
import com.caltarix.domain.accommodation.AccommodationUrlOrigin.HomeHotelEml
import com.caltarix.domain.accommodation.AccommodationUrlOrigin.HotelDealsHome
import com.caltarix.domain.accommodation.AccommodationUrlOrigin.HotelDealsHomeCTA
import com.caltarix.domain.accommodation.AccommodationUrlOrigin.HotelIconHomeSearchBox
import com.caltarix.domain.accommodation.AccommodationUrlOrigin.HotelsAppShortcut
import com.caltarix.domain.accommodation.AccommodationUrlOrigin.LegacyBanners
import com.caltarix.domain.accommodation.AccommodationUrlOrigin.PrimeBenefitsCarouselHotelsTabPromoCard
import com.caltarix.domain.accommodation.AccommodationUrlOrigin.TripDetailsPostBooking
import com.caltarix.domain.accommodation.AccommodationUrlOrigin.UserMomentPostBooking
import com.caltarix.domain.accommodation.AccommodationUrlOrigin.Wallet
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.data.ab.ABTestController

/**
 * getPostBookingUrlInteractor is not kept as a field; it is only passed into the post-booking
 * endpoint delegate during construction.
 */
class HotelsUrlBuilderStrategyFactoryImpl(
    private val primeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    getPostBookingUrlInteractor: GetPostBookingHotelFunnelUrlInteractor,
    private val localizables: GetLocalizablesInterface,
    private val abTestController: ABTestController,
) : HotelsUrlBuilderStrategyFactory {
    /**
     * The host delegate is created first because the deals and native-like delegates below take
     * it, so both share one instance.
     */
    private val hotelUrlHostDelegate = HotelUrlHostDelegate(localizables)
    private val hotelDealsUrlBuilderDelegate = HotelDealsDelegate(hotelUrlHostDelegate)
    private val postBookingUrlEndpointDelegate = PostBookingUrlEndpointDelegate(
        getPostBookingUrlInteractor,
        AccommodationBuyPathMapper()
    )
    private val defaultStrategyGetPrimeUrlDelegate = DefaultStrategyGetPrimeUrlDelegate(localizables)
    private val defaultStrategyGetNonPrimeUrlDelegate = DefaultStrategyGetNonPrimeUrlDelegate(localizables)
    private val appendAccommodationIdDelegate = AppendAccommodationIdDelegate()
    private val nativeLikeExperienceDelegate = NativeLikeExperienceDelegate(hotelUrlHostDelegate)
    private val hotelDealsRequestParamsDelegate = HotelDealsRequestParamsDelegate(
        abTestController
    )

    /**
     * A/B flags are read on each call, so a change in test assignment affects the next strategy
     * built, not strategies already returned.
     */
    override fun createStrategy(origin: AccommodationUrlOrigin): HotelUrlBuilderStrategy {
        return when {
            // The native-like check runs first, so an origin in that set is routed there before
            // any of the type tests below is tried.
            origin.isNativeLikeExperienceOrigin() -> createNativeLikeExperienceStrategy()

            origin is HotelDealsHome -> createHotelDealsHomeStrategy()

            origin is TripDetailsPostBooking -> createPostBookingStrategy()
            origin is AccommodationDrawerPostBooking -> createAccommodationDrawerPostBookingStrategy()

            origin is EmergingLayerPostBooking -> createPostBookingStrategy()
            // Three post-booking origins share one builder, while the drawer origin has its own
            // builder that also passes the accommodation id delegate. An origin matching no branch
            // reaches else and throws NoWhenBranchMatchedException.
            origin is UserMomentPostBooking -> createPostBookingStrategy()

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Matches by equality against these listed values, so only these exact origins return true.
     * For example, HotelDealsHomeCTA is true here, while HotelDealsHome is false and goes to its
     * own branch.
     */
    private fun AccommodationUrlOrigin.isNativeLikeExperienceOrigin(): Boolean = when (this) {
        HotelIconHomeSearchBox,
        HomeHotelEml,
        HotelsAppShortcut,
        Wallet,
        Deeplink,
        EmergingLayerPostBookingFallback,
        LegacyBanners,
        HotelDealsHomeCTA,
        PrimeBenefitsCarouselHotelsTabPromoCard -> true
        else -> false
    }

    /**
     * Each call builds a new strategy, but the delegates passed in are the factory's shared
     * instances.
     */
    private fun createNativeLikeExperienceStrategy(): HotelUrlBuilderStrategy = NativeLikeExperienceUrlBuilderStrategy(
        primeMembershipStatusInteractor,
        localizables,
        abTestController,
        nativeLikeExperienceDelegate,
        defaultStrategyGetPrimeUrlDelegate,
        defaultStrategyGetNonPrimeUrlDelegate
    )

    /**
     * With the personalized-deals test on, the strategy also receives the accommodation id
     * delegate; both variants share the same deals and request-params delegates.
     */
    private fun createHotelDealsHomeStrategy(): HotelUrlBuilderStrategy =
        if (abTestController.shouldShowPersonalizedHotelDealsInHome()) {
            HotelPersonalizedDealsHomeUrlBuilderStrategy(
                hotelDealsUrlBuilderDelegate,
                appendAccommodationIdDelegate,
                hotelDealsRequestParamsDelegate
            )
        } else {
            HotelDealsHomeUrlBuilderStrategy(
                hotelDealsUrlBuilderDelegate,
                hotelDealsRequestParamsDelegate
            )
        }

    /**
     * The native-like strategy is built up front so it can be handed to the drawer strategy as its
     * default; with the standalone test off it is returned directly instead.
     */
    private fun createAccommodationDrawerPostBookingStrategy(): HotelUrlBuilderStrategy {
        val defaultStrategy = createNativeLikeExperienceStrategy()
        return if (abTestController.shouldLaunchHotelStandalone()) {
            AccommodationDrawerPostBookingUrlBuilderStrategy(
                postBookingUrlEndpointDelegate,
                appendAccommodationIdDelegate,
                defaultStrategy
            )
        } else {
            defaultStrategy
        }
    }

    /**
     * Same shape as the drawer builder, but the endpoint strategy gets no accommodation id
     * delegate; with the standalone test off the plain native-like strategy is returned.
     */
    private fun createPostBookingStrategy(): HotelUrlBuilderStrategy {
        val defaultStrategy = createNativeLikeExperienceStrategy()
        return if (abTestController.shouldLaunchHotelStandalone()) {
            PostBookingEndpointUrlBuilderStrategy(
                postBookingUrlEndpointDelegate,
                defaultStrategy
            )
        } else {
            defaultStrategy
        }
    }
}
