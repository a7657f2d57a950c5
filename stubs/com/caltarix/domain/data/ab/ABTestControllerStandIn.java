/*
 * Stand-in for the A/B test assignment service behind ABTestController: the user is in no
 * experiment, so every switch answers false and the app runs its base variant.
 */
package com.caltarix.domain.data.ab;

public class ABTestControllerStandIn implements ABTestController {
    @Override
    public boolean shouldShowPersonalizedHotelDealsInHome() {
        return false;
    }

    @Override
    public boolean isHotelPromoCodeEnabled() {
        return false;
    }

    @Override
    public boolean shouldLaunchHotelStandalone() {
        return false;
    }

    @Override
    public boolean isSmartFunnelAdaptiveEnabled() {
        return false;
    }

    @Override
    public boolean isSmartFunnelApiIntegrationEnabled() {
        return false;
    }

    @Override
    public boolean isHubAncillaryPageEnabled() {
        return false;
    }

    @Override
    public boolean isC4ARHubAncillaryPageEnabled() {
        return false;
    }

    @Override
    public boolean isUpsellingInTripDetailsEnabled() {
        return false;
    }

    @Override
    public boolean isPaypalStandaloneInMyProfileEnabled() {
        return false;
    }

    @Override
    public boolean isC4arInPostBookingEnabled() {
        return false;
    }

    @Override
    public boolean shouldEnableSepAi() {
        return false;
    }

    @Override
    public boolean isRecoverPositiveAppReviewThroughFeedbackWidgetEnabled() {
        return false;
    }

    @Override
    public boolean isCarSmartblockEnabled() {
        return false;
    }

    @Override
    public boolean isBillingInfoEnabled() {
        return false;
    }

    @Override
    public boolean isBlockingBinsMessageNotDisplayingEnabled() {
        return false;
    }

    @Override
    public boolean isPaymentAppRevampEnabled() {
        return false;
    }

    @Override
    public boolean isNonMerchantDisclaimerActive() {
        return false;
    }

    @Override
    public boolean isCancelOnPaymentTimeoutEnabled() {
        return false;
    }

    @Override
    public boolean isImproveBBVAScriptActive() {
        return false;
    }
}
