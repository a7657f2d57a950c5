/*
 * Holds eight string constants named for fast track interactors, a product tracker and nag pages.
 */
package com.caltarix.domain.ancillaries.fasttrack

/**
 * As const values they are copied into using code at compile time, so a changed value takes effect
 * only where that code is recompiled. Values need not mirror names:
 * FAST_TRACK_NAG_FROM_CHECKIN_DEEPLINK_PAGE holds fast_track_nag_from_deeplink_page.
 */
object FastTrackConstants {
    const val FAST_TRACK_PAGE_INTERACTOR = "fast_track_page_interactor"
    const val FAST_TRACK_USER_MOMENT_PROMOTION_INTERACTOR = "fast_track_user_moment_promotion_interactor"
    const val FAST_TRACK_AFTERBOOKINGPAYMENT_PRODUCT_TRACKER = "fast_track_afterbookingpayment_product_tracker"
    const val FAST_TRACK_AFTERBOOKINGPAYMENT_PRODUCT_INTERACTOR = "fast_track_afterbookingpayment_product_interactor"
    const val FAST_TRACK_SHOULD_SHOW_NAG_FROM_CHECKIN = "fast_track_should_show_nag_from_checkin"
    const val FAST_TRACK_NAG_FROM_TRIP_DETAILS_PAGE = "fast_track_nag_from_trip_details_page"
    const val FAST_TRACK_NAG_FROM_CHECKIN_DEEPLINK_PAGE = "fast_track_nag_from_deeplink_page"
    const val FAST_TRACK_NAG_FROM_USER_MOMENT_PAGE = "fast_track_nag_from_user_moment_page"
}
