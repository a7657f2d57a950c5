/*
 * Builds the drawer's static banner, choosing the image and three localized texts according to the
 * prime membership status. Prime members get a dedicated image, and their subtitle is formatted
 * with the member's first name. Every other status gets the non-prime image and unformatted
 * strings. Each call reads the status again, so the banner reflects the status at the time it is
 * built.
 */
package com.caltarix.accommodation.widget.presentation.drawer.mapper

import com.caltarix.accommodation.R
import com.caltarix.accommodation.widget.presentation.drawer.model.AccommodationDrawerStaticBannerState
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.prime.PrimeMembershipStatus

class AccommodationDrawerStaticBannerUiMapper(
    private val primeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val localizables: GetLocalizablesInterface,
) {
    fun createStaticBanner(): AccommodationDrawerStaticBannerState {
        // The status is read once into a local val so that the type check below and the later
        // membership access use the same value.
        val primeMembershipStatus = primeMembershipStatusInteractor()
        // The is-check smart-casts the status to PrimeMembershipStatus.Prime, which makes
        // membership.firstName reachable in this branch.
        return if (primeMembershipStatus is PrimeMembershipStatus.Prime) {
            AccommodationDrawerStaticBannerState(
                image = R.drawable.prime_accommodation_drawer_image,
                title = localizables.getString(PRIME_BANNER_TITLE),
                subtitle = localizables.getString(
                    PRIME_BANNER_SUBTITLE,
                    primeMembershipStatus.membership.firstName
                ),
                disclaimerText = localizables.getString(PRIME_BANNER_CTA)
            )
        } else {
            // Any status that is not the Prime subtype lands here, whatever other subtypes
            // PrimeMembershipStatus has.
            AccommodationDrawerStaticBannerState(
                image = R.drawable.non_prime_accommodation_drawer_image,
                title = localizables.getString(NON_PRIME_BANNER_TITLE),
                subtitle = localizables.getString(NON_PRIME_BANNER_SUBTITLE),
                disclaimerText = localizables.getString(NON_PRIME_BANNER_CTA)
            )
        }
    }

    /**
     * The disclaimer text of each banner variant is filled from its CTA key.
     */
    companion object {
        const val PRIME_BANNER_TITLE = "accommodation_drawer_prime_banner_title"
        const val PRIME_BANNER_SUBTITLE = "accommodation_drawer_prime_banner_subtitle"
        const val PRIME_BANNER_CTA = "accommodation_drawer_prime_banner_cta"
        const val NON_PRIME_BANNER_TITLE = "accommodation_drawer_non_prime_banner_title"
        const val NON_PRIME_BANNER_SUBTITLE = "accommodation_drawer_non_prime_banner_subtitle"
        const val NON_PRIME_BANNER_CTA = "accommodation_drawer_non_prime_banner_cta"
    }
}
