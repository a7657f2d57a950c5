package com.caltarix.domain.data.ab;

/**
 * The feature switches that depend on the user's A/B test assignments. Declared in Java so that
 * Kotlin callers may read each switch both as a property and as a call.
 */
public interface ABTestController {
    boolean shouldShowPersonalizedHotelDealsInHome();

    boolean isHotelPromoCodeEnabled();

    boolean shouldLaunchHotelStandalone();

    boolean isAccommodationDrawerV2Enabled();

    boolean isSmartFunnelAdaptiveEnabled();

    boolean isSmartFunnelApiIntegrationEnabled();

    boolean isHubAncillaryPageEnabled();

    boolean isC4ARHubAncillaryPageEnabled();

    boolean isUpsellingInTripDetailsEnabled();

    /** Whether the trip timeline shows the fast-track widget (the trip details screen then shows no fast-track card). */
    boolean isFastTrackInTimelineEnabled();

    boolean isPaypalStandaloneInMyProfileEnabled();

    boolean isC4arInPostBookingEnabled();

    boolean shouldEnableSepAi();

    boolean isRecoverPositiveAppReviewThroughFeedbackWidgetEnabled();

    boolean isCarSmartblockEnabled();

    boolean isBillingInfoEnabled();

    boolean isBlockingBinsMessageNotDisplayingEnabled();

    boolean isPaymentAppRevampEnabled();

    boolean isNonMerchantDisclaimerActive();

    boolean isCancelOnPaymentTimeoutEnabled();

    boolean isImproveBBVAScriptActive();
}
