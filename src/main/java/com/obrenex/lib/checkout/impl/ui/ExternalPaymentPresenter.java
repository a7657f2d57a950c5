/*
 * Runs an external payment page shown in a web view and decides how the screen ends. loadUrl
 * stores the UserInteraction and picks how to show it: a POST form, a GET URL, or inline HTML.
 * Every exit then goes through navigateBackToPayment. That method builds a ResumeDataRequest and
 * passes it to the navigator together with the value 2. The request carries the stored interaction
 * id and step, plus either a cancel status or the returned URL's query parameters unless an
 * outcome was received. collectionMethodType decides whether a back press first opens an awareness
 * dialog; the other methods send tracking events or build dialog models from CMS texts.
 */
package com.obrenex.lib.checkout.impl.ui;

import com.obrenex.lib.checkout.api.cms.PaymentCmsProvider;
import com.obrenex.lib.checkout.api.domain.model.PaymentHelpInfoUiModel;
import com.obrenex.lib.checkout.impl.ui.listener.ExternalPaymentNavigatorInterface;
import com.obrenex.lib.checkout.impl.ui.model.AwarenessDialogUIModel;
import com.caltarix.common.UrlBuilder;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.entities.shoppingbasket.FormSendType;
import com.caltarix.domain.entities.shoppingbasket.UserInteraction;
import com.caltarix.domain.entities.shoppingcart.request.BookingAdditionalParameter;
import com.caltarix.domain.entities.shoppingcart.request.ResumeDataRequest;
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@Deprecated
public class ExternalPaymentPresenter {
    /**
     * Starts as credit card, so a back press opens the awareness dialog until
     * setCollectionMethodType sets another method.
     */
    public CollectionMethodType collectionMethodType = CollectionMethodType.CREDITCARD;
    public final TrackerController trackerController;
    public final CrashlyticsController crashlyticsController;
    public final PaymentCmsProvider paymentCmsProvider;
    public final View view;
    public final ExternalPaymentNavigatorInterface navigator;
    public final ABTestController abTestController;
    /**
     * Stays null until loadUrl runs; while it is null, resume requests go out without an
     * interaction id or step.
     */
    public UserInteraction userInteraction;

    public ExternalPaymentPresenter(View view, ExternalPaymentNavigatorInterface navigator, TrackerController trackerController, CrashlyticsController crashlyticsController, ABTestController abTestController, PaymentCmsProvider paymentCmsProvider) {
        this.view = view;
        this.navigator = navigator;
        this.trackerController = trackerController;
        this.crashlyticsController = crashlyticsController;
        this.abTestController = abTestController;
        this.paymentCmsProvider = paymentCmsProvider;
        // The screen is tracked once, when the presenter is built, not on each page load.
        trackerController.trackScreen("/BF/A_app/flights/redirection-3dsecure/");
    }

    /**
     * The view calls this from onStop, so it fires each time the screen leaves the foreground.
     */
    public void trackScreenGoesInactiveInExternalPaymentPage() {
        trackerController.trackEvent("flights_pay_page", "block_screen", "onload-block-screen:fl3ds");
    }

    /**
     * Handles the outcome event. With no outcome, the request is marked cancelled only when the
     * cancel-on-timeout test flag is on. Example: outcomeReceived false and flag on gives
     * status=cancelled; outcomeReceived true gives only the interaction ids.
     */
    public void setOutcomeReceived(boolean outcomeReceived) {
        boolean cancelOnPaymentTimeoutEnabled = !outcomeReceived && abTestController.isCancelOnPaymentTimeoutEnabled();
        // The URL is null, so an uncancelled request here never forwards query parameters.
        navigateBackToPayment(null, cancelOnPaymentTimeoutEnabled, outcomeReceived);
    }

    /**
     * Fills the interaction ids first and returns early when an outcome was received. Otherwise it
     * adds one status=cancelled parameter when isCanceled is set, or turns each key and value from
     * the builder's parameter map of url into a parameter whose third argument is null.
     */
    public ResumeDataRequest buildResumeDataRequestWithCancelParams(String url, boolean isCanceled, boolean outcomeReceived) {
        ResumeDataRequest resumeDataRequest = new ResumeDataRequest();
        if (userInteraction != null) {
            resumeDataRequest.setUserPaymentInteractionId(userInteraction.getUserPaymentInteractionId());
            resumeDataRequest.setInteractionStep(userInteraction.getInteractionStep());
        }
        // Once an outcome is known, neither the cancel flag nor the URL adds anything, even if
        // isCanceled is true.
        if (outcomeReceived) {
            return resumeDataRequest;
        }
        List<BookingAdditionalParameter> additionalParameters = new ArrayList<>();
        // Cancel takes precedence: when both a cancel and a URL are given, the URL's parameters
        // are ignored.
        if (isCanceled) {
            additionalParameters.add(new BookingAdditionalParameter("status", "cancelled", null));
            resumeDataRequest.setAdditionalParameters(additionalParameters);
        } else if (url != null) {
            // Forward the query parameters of the returned URL to the booking
            Set<Map.Entry<String, String>> params;
            try {
                UrlBuilder urlBuilder = new UrlBuilder.Builder(url).build();
                params = urlBuilder.getParams().entrySet();
            } catch (UnsupportedEncodingException e) {
                // A URL that fails to decode still resumes the booking, just without extra
                // parameters.
                return resumeDataRequest;
            }
            // When there are no parameters, additionalParameters is left unset rather than set to
            // an empty list; a null url with no cancel ends the same way.
            if (params.isEmpty()) {
                return resumeDataRequest;
            }
            for (Map.Entry<String, String> param : params) {
                additionalParameters.add(new BookingAdditionalParameter(param.getKey(), param.getValue(), null));
            }
            resumeDataRequest.setAdditionalParameters(additionalParameters);
        }
        return resumeDataRequest;
    }

    /**
     * For callers with no outcome: treats the outcome as not received, so the cancel flag and URL
     * parameters apply.
     */
    public void navigateBackToPayment(String url, boolean isCanceled) {
        navigateBackToPayment(url, isCanceled, false);
    }

    public void navigateBackToPayment(String url, boolean isCanceled, boolean isOutcomeReceived) {
        ResumeDataRequest resumeDataRequest = buildResumeDataRequestWithCancelParams(url, isCanceled, isOutcomeReceived);
        // Every exit from this screen ends here; the navigator always gets the value 2 with the
        // built request.
        navigator.finishExternalPaymentNavigator(2, resumeDataRequest);
    }

    /**
     * A plain substring test on two markers, so a match anywhere in the URL counts, in the path or
     * in the query; url must not be null.
     */
    public boolean isPaymentFinishedOrCancelled(String url) {
        return url.contains("//payment-result.example") || url.contains("//www.booking-return.example");
    }

    /**
     * A detected return URL counts as a normal completion: its query parameters are forwarded with
     * no cancel flag.
     */
    public void onUrlChanged(String url) {
        navigateBackToPayment(url, false);
    }

    /**
     * Stores the interaction before anything else so later resume requests carry its ids. A
     * redirect URL wins over inline HTML. With neither, or when the URL cannot be built, it
     * navigates back at once with an empty URL and no cancel.
     */
    public void loadUrl(UserInteraction userInteraction) {
        this.userInteraction = userInteraction;
        try {
            if (this.userInteraction.getRedirectUrl() != null) {
                buildRequest(this.userInteraction);
            } else if (this.userInteraction.getHtmlCode() != null) {
                // The HTML is loaded with a text/html MIME type and a null encoding argument.
                view.loadHtmlCode(this.userInteraction.getHtmlCode(), "text/html", null);
            } else {
                navigateBackToPayment("", false);
            }
        } catch (UnsupportedEncodingException | MalformedURLException e) {
            navigateBackToPayment("", false);
        }
    }

    /**
     * The banner text comes straight from the CMS provider, and the view makes the banner visible
     * whatever that text is.
     */
    public void loadBanner() {
        String followInstructionsBanner = paymentCmsProvider.getBannerFollowInstructions();
        view.showFollowInstructionsBanner(followInstructionsBanner);
    }

    /**
     * A POST interaction is sent as a form body by the view. Any other method, including null,
     * since Objects.equals handles it, becomes a GET URL with the params in its query.
     */
    public final void buildRequest(UserInteraction userInteraction) throws UnsupportedEncodingException, MalformedURLException {
        if (Objects.equals(userInteraction.getMethod(), FormSendType.POST)) {
            view.loadPostUrl(userInteraction.getRedirectUrl(), userInteraction.getParams());
        } else {
            String url = buildExternalPaymentUrl(userInteraction);
            view.loadUrl(url);
        }
    }

    /**
     * The redirect URL becomes the builder's path and the params become its query. Builder
     * exceptions propagate to loadUrl, which then navigates back.
     */
    public final String buildExternalPaymentUrl(UserInteraction userInteraction) throws UnsupportedEncodingException, MalformedURLException {
        UrlBuilder urlBuilder = new UrlBuilder.Builder()
                .path(userInteraction.getRedirectUrl())
                .params(userInteraction.getParams())
                .build();
        return urlBuilder.getUrl().toString();
    }

    public void onUrlLoadedFinished() {
        view.hideProgressBar();
    }

    /**
     * For credit card payments a back press only opens the awareness dialog; the dialog's close
     * action cancels later through the view. For other methods it cancels at once with the current
     * URL and logs a non-fatal.
     */
    public void onBackPressed(String currentUrl) {
        if (shouldShow3DSAwarenessDialog()) {
            view.shouldShowAwarenessDialog();
        } else {
            navigateBackToPayment(currentUrl, true);
            trackWebViewIsClosingUser();
        }
    }

    /**
     * Reports a non-fatal throwable so user-closed web views are recorded without crashing the
     * app.
     */
    public void trackWebViewIsClosingUser() {
        crashlyticsController.trackNonFatal(new Throwable("The user is closing the webView"));
    }

    /**
     * The psd2_popup events share a category and an action and differ only in their label. Each
     * one is fired from a view or dialog callback.
     */
    public void trackOnBackPressed(){
        trackerController.trackEvent("flights_redirection-3dsecure", "psd2_popup", "authenticate_click-cancel");
    }

    public void trackCloseWebView(){
        trackerController.trackEvent("flights_redirection-3dsecure", "psd2_popup", "different_ payment_method_click");
    }

    public void trackOpenAwarenessDialog() {
        trackerController.trackEvent("flights_redirection-3dsecure", "psd2_popup", "booking_nocompleted_onload");
    }

    public void trackDismissAwarenessDialog() {
        trackerController.trackEvent("flights_redirection-3dsecure", "psd2_popup", "continue_authentication_click");
    }

    public void trackOnTouchOutsideDialog() {
        trackerController.trackEvent("flights_redirection-3dsecure", "psd2_popup", "backgroundscreen_click");
    }

    public void trackOpen3DSHelpDialog() {
        trackerController.trackEvent("flights_redirection-3dsecure", "psd2_popup", "psd2_doubleprotection_onload");
    }

    public void trackClose3DSHelpDialog() {
        trackerController.trackEvent("flights_redirection-3dsecure", "psd2_popup", "psd2_ok_click");
    }

    public void trackOnTouchOutside3DShelpDialog() {
        trackerController.trackEvent("flights_redirection-3dsecure", "psd2_popup", "psd2_backgroundscreen_click");
    }

    /**
     * Only the credit card method shows the dialog; any other type, including null, skips it.
     */
    public boolean shouldShow3DSAwarenessDialog() {
        return collectionMethodType == CollectionMethodType.CREDITCARD;
    }

    /**
     * The view sets this in onViewCreated before loadUrl, so it is in place before any back press
     * can happen.
     */
    public void setCollectionMethodType(CollectionMethodType collectionMethodType) {
        this.collectionMethodType = collectionMethodType;
    }


    /**
     * Built fresh on each call from four CMS texts: title, subtitle, continue label and close
     * label.
     */
    public AwarenessDialogUIModel getAwarenessDialogUIModel(){
        return new AwarenessDialogUIModel(paymentCmsProvider.getAwareness3DSDialogTitle(),
                paymentCmsProvider.getAwareness3DSDialogSubtitle(),
                paymentCmsProvider.getAwareness3DSDialogContinue(),
                paymentCmsProvider.getAwareness3DSDialogClose());
    }

    /**
     * Built fresh on each call from the CMS help texts: title, header, info and button label.
     */
    public PaymentHelpInfoUiModel getPayment3DSMoreInfoUiModel(){
        return new PaymentHelpInfoUiModel(
                paymentCmsProvider.get3DSHelpDialogTitle(),
                paymentCmsProvider.get3DSHelpDialogHeader(),
                paymentCmsProvider.get3DSHelpDialogInfo(),
                paymentCmsProvider.get3DSHelpDialogButton()
        );
    }

    /**
     * Logged by the view after the awareness dialog's close action has already navigated back.
     */
    public void trackWebViewClosed() {
        crashlyticsController.trackNonFatal(new Throwable("The webView is closed "));
    }

    /**
     * The callbacks the presenter uses to drive the screen; ExternalPaymentView implements them.
     */
    public interface View {

        void loadUrl(String url);

        void loadHtmlCode(String html, String type, String coding);

        void loadPostUrl(String url, Map<String, String> postParams);

        void showFollowInstructionsBanner(String message);

        /**
         * The implementation opens the awareness dialog and tracks that it opened.
         */
        void shouldShowAwarenessDialog();

        void hideProgressBar();

    }

    /**
     * The view calls this in onCreate, passing itself and its host activity as the navigator.
     */
    public interface Factory {
        ExternalPaymentPresenter create(View view, ExternalPaymentNavigatorInterface navigator);
    }
}
