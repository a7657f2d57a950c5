/*
 * Stand-in for the A/B test assignment service behind ABTestController: the user is in no
 * experiment, so every switch answers false and the app runs its base variant. The hotel switches
 * and the payment page's billing info (BBU_BBUSTERS3458) follow the setting caltarix.ab.<alias> (a
 * system property, e.g. caltarix.ab.THS_THS1451=true), so that a run or a test can put the user in
 * their experiments, and so does the fast track in the trip timeline (caltarix.ab.SAM_SAM1455); so do
 * the trip switches caltarix.ab.upsellingInTripDetails, caltarix.ab.recoverPositiveAppReview and
 * caltarix.ab.hubAncillaryPage, and the checkout and
 * membership switches caltarix.ab.paypalStandaloneInMyProfile, c4arInPostBooking, paymentAppRevamp,
 * nonMerchantDisclaimer, cancelOnPaymentTimeout and improveBBVAScript, the car smart block's
 * caltarix.ab.carSmartblock and the smart funnel's caltarix.ab.smartFunnelApiIntegration and
 * caltarix.ab.smartFunnelAdaptive.
 */
package com.caltarix.domain.data.ab;

import com.caltarix.domain.core.abtest.ABAlias;

public class ABTestControllerStandIn implements ABTestController {
    @Override
    public boolean shouldShowPersonalizedHotelDealsInHome() {
        return assigned(ABAlias.THS_THS935);
    }

    @Override
    public boolean isHotelPromoCodeEnabled() {
        return assigned(ABAlias.THS_THS859);
    }

    @Override
    public boolean shouldLaunchHotelStandalone() {
        return assigned(ABAlias.APS_APPSHOPTEMP);
    }

    @Override
    public boolean isAccommodationDrawerV2Enabled() {
        return assigned(ABAlias.THS_THS1451);
    }

    private static boolean assigned(ABAlias alias) {
        return Boolean.getBoolean("caltarix.ab." + alias.name());
    }

    @Override
    public boolean isSmartFunnelAdaptiveEnabled() {
        return Boolean.getBoolean("caltarix.ab.smartFunnelAdaptive");
    }

    @Override
    public boolean isSmartFunnelApiIntegrationEnabled() {
        return Boolean.getBoolean("caltarix.ab.smartFunnelApiIntegration");
    }

    @Override
    public boolean isHubAncillaryPageEnabled() {
        return Boolean.getBoolean("caltarix.ab.hubAncillaryPage");
    }

    @Override
    public boolean isC4ARHubAncillaryPageEnabled() {
        return false;
    }

    @Override
    public boolean isUpsellingInTripDetailsEnabled() {
        return Boolean.getBoolean("caltarix.ab.upsellingInTripDetails");
    }

    @Override
    public boolean isFastTrackInTimelineEnabled() {
        return assigned(ABAlias.SAM_SAM1455);
    }

    @Override
    public boolean isPaypalStandaloneInMyProfileEnabled() {
        return Boolean.getBoolean("caltarix.ab.paypalStandaloneInMyProfile");
    }

    @Override
    public boolean isC4arInPostBookingEnabled() {
        return Boolean.getBoolean("caltarix.ab.c4arInPostBooking");
    }

    @Override
    public boolean shouldEnableSepAi() {
        return false;
    }

    @Override
    public boolean isRecoverPositiveAppReviewThroughFeedbackWidgetEnabled() {
        return Boolean.getBoolean("caltarix.ab.recoverPositiveAppReview");
    }

    @Override
    public boolean isCarSmartblockEnabled() {
        return Boolean.getBoolean("caltarix.ab.carSmartblock");
    }

    @Override
    public boolean isBillingInfoEnabled() {
        return assigned(ABAlias.BBU_BBUSTERS3458);
    }

    @Override
    public boolean isBlockingBinsMessageNotDisplayingEnabled() {
        return false;
    }

    @Override
    public boolean isPaymentAppRevampEnabled() {
        return Boolean.getBoolean("caltarix.ab.paymentAppRevamp");
    }

    @Override
    public boolean isNonMerchantDisclaimerActive() {
        return Boolean.getBoolean("caltarix.ab.nonMerchantDisclaimer");
    }

    @Override
    public boolean isCancelOnPaymentTimeoutEnabled() {
        return Boolean.getBoolean("caltarix.ab.cancelOnPaymentTimeout");
    }

    @Override
    public boolean isImproveBBVAScriptActive() {
        return Boolean.getBoolean("caltarix.ab.improveBBVAScript");
    }
}
