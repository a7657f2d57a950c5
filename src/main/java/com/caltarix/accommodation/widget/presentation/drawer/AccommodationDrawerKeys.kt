/*
 * Holds the localizable keys for the accommodation drawer, grouped by section: collapsed and
 * expanded titles, fallback content, deals cards, and prime and non-prime banners.
 */
package com.caltarix.accommodation.widget.presentation.drawer

/**
 * Lookups go by these string values, so changing a value changes which text is shown, while
 * renaming a constant does not.
 */
internal const val ACCOMMODATION_DRAWER_TITLE = "accommodation_drawer_collapsed_title_label"
/**
 * This key expects one format argument, and AccommodationDrawerImpl passes the save amount.
 */
internal const val ACCOMMODATION_DRAWER_SUBTITLE = "accommodation_drawer_collapsed_subtitle_label_with_variable"
internal const val ACCOMMODATION_DRAWER_HEADER_TITLE = "accommodation_drawer_expanded_title_label"

internal const val ACCOMMODATION_DRAWER_FALLBACK_TITLE = "accommodation_drawer_fallback_title"
internal const val ACCOMMODATION_DRAWER_FALLBACK_SUBTITLE = "accommodation_drawer_fallback_subtitle"
internal const val ACCOMMODATION_DRAWER_FALLBACK_SECONDARY_BUTTON = "accommodation_drawer_fallback_button_secondary"
internal const val ACCOMMODATION_DRAWER_FALLBACK_PRIMARY_BUTTON = "accommodation_drawer_fallback_button_primary"

/**
 * The deals keys cover the header for prime and non-prime users, the card tags, the call to action
 * and the nightly price.
 */
internal const val ACCOMMODATION_DRAWER_DEALS_HEADER_PRIME_TITLE = "accommodation_drawer_deals_header_title_prime"
internal const val ACCOMMODATION_DRAWER_DEALS_HEADER_NON_PRIME_TITLE = "accommodation_drawer_deals_header_title_nonprime"
internal const val ACCOMMODATION_DRAWER_DEALS_TAG_FREE_CANCELLATION = "accommodation_drawer_deals_tag_free_cancelation"
internal const val ACCOMMODATION_DRAWER_DEALS_TAG_ROOMS_LEFT = "accommodation_drawer_deals_tag_rooms_left"
internal const val ACCOMMODATION_DRAWER_DEALS_TAG_LAST_ROOMS = "accommodation_drawer_deals_tag_last_rooms"
internal const val ACCOMMODATION_DRAWER_DEALS_CTA = "accommodation_drawer_deals_cta"
/**
 * Unlike the keys around it, this value lacks the accommodation_drawer prefix, so searches by that
 * prefix miss it.
 */
internal const val ACCOMMODATION_DRAWER_DEALS_PRICE_PER_NIGHT = "hotel_deals_prime_price"

internal const val ACCOMMODATION_DRAWER_PRIME_BANNER_TITLE = "accommodation_drawer_prime_banner_title"
internal const val ACCOMMODATION_DRAWER_PRIME_BANNER_SUBTITLE = "accommodation_drawer_prime_banner_subtitle"
internal const val ACCOMMODATION_DRAWER_PRIME_BANNER_CTA = "accommodation_drawer_prime_banner_cta"

internal const val ACCOMMODATION_DRAWER_NON_PRIME_BANNER_TITLE = "accommodation_drawer_non_prime_banner_title"
internal const val ACCOMMODATION_DRAWER_NON_PRIME_BANNER_SUBTITLE = "accommodation_drawer_non_prime_banner_subtitle"
internal const val ACCOMMODATION_DRAWER_NON_PRIME_BANNER_CTA = "accommodation_drawer_non_prime_banner_cta"
