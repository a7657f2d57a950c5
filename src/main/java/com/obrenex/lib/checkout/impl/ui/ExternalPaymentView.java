/*
 * Hosts the external payment page in a WebView and links it to the presenter and to a view model
 * scoped to the activity. onCreate builds both. onViewCreated sets up the web view, loads the
 * banner and the interaction's page, then observes UI events that send outcomes, close requests
 * and return URLs to the presenter. The WebViewClient keeps http pages inside the web view and
 * reports return URLs to the view model. When bank redirects are enabled, it also hands other
 * schemes to outside apps. The presenter calls back through the View methods; the Unit-returning
 * methods serve as dialog callbacks.
 */
package com.obrenex.lib.checkout.impl.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.obrenex.lib.checkout.impl.R$id;
import com.obrenex.lib.checkout.impl.R$layout;
import com.obrenex.lib.checkout.impl.ui.listener.ExternalPaymentNavigatorInterface;
import com.obrenex.lib.checkout.impl.ui.listener.WebViewJavascriptInterface;
import com.obrenex.lib.checkout.impl.ui.model.OldExternalPaymentUiEvent;
import com.obrenex.lib.checkout.impl.ui.util.DeeplinkKt;
import com.obrenex.lib.checkout.impl.ui.util.PlaystoreKt;
import com.fullstory.FS;
import com.caltarix.common.UrlBuilder;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.ui.screencapture.ScreenCapture;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

@Deprecated
@AndroidEntryPoint
public class ExternalPaymentView extends Hilt_ExternalPaymentView implements ExternalPaymentPresenter.View, WebViewJavascriptInterface.Listener {

    @Inject
    public ExternalPaymentPresenter.Factory presenterFactory;
    @Inject
    public GetLocalizablesInterface getLocalizablesInterface;

    public ExternalPaymentPresenter mPresenter;
    public WebView webViewExternalPayment;
    public ProgressBar progressBar;
    public TextView followInstructionsBanner;
    public TextView nonMerchantInstructionsBanner;
    /**
     * The script run by clickOnCancelWebViewButton, read from the localizables in onViewCreated.
     */
    public String javaScriptCancelButton;
    public OldExternalPaymentViewModel viewModel;
    /**
     * The URL of the most recent page start, used for cancel and close requests; it is null until
     * the first page starts.
     */
    public String currentUrl;

    public final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String urlString = request.getUrl().toString();

            // Any URL starting with http, https included, loads in place.
            if (urlString.startsWith("http")) {
                return false;
            }

            // When bank redirects are off, every non-http link is dropped.
            if (!viewModel.isBankRedirectEnabled()) {
                return true;
            }

            // The app's own return deeplink becomes a redirect URL in the view model instead of
            // being opened.
            if (urlString.startsWith(DeeplinkKt.getExternalPaymentDeeplinkOld(ExternalPaymentView.this))) {
                viewModel.setRedirectUrl(urlString);
                return true;
            }

            // Non-web links are handed to an external app, falling back to its store page
            Intent intent;
            try {
                intent = Intent.parseUri(urlString, Intent.URI_INTENT_SCHEME);
            } catch (URISyntaxException ignored) {
                return true;
            }
            // The browsable category, the cleared component and selector, and the removed URI
            // grant flags limit the parsed intent to what a browsable link can open. Page content
            // therefore cannot name a specific component or pass URI permissions.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));

            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // The intent's package is used as the store fallback; when there is no package,
                // nothing opens.
                String fallbackUrl = intent.getPackage();

                if (fallbackUrl != null) {
                    PlaystoreKt.openPlayStore(ExternalPaymentView.this, fallbackUrl);
                }
            }
            // Whether the link opened elsewhere or not, a non-http URL never loads inside the web
            // view.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Each finished page hides the progress bar; this class never shows it again.
            mPresenter.onUrlLoadedFinished();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Stored before the return check, so a later back press or close uses the latest URL.
            currentUrl = url;
            // Return URLs are caught when the page starts and passed to the view model instead of
            // being handled here.
            if (shouldInterceptPageChange(url)) {
                viewModel.setRedirectUrl(url);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement ExternalPaymentNavigatorInterface, or this cast throws.
        mPresenter = presenterFactory.create(this, (ExternalPaymentNavigatorInterface) requireActivity());
        // Scoped to the activity, so the interaction, method type and events are shared with
        // anything else that uses the activity's provider.
        viewModel = new ViewModelProvider(requireActivity()).get(OldExternalPaymentViewModel.class);
        if (getActivity() != null) {
            // Keeps the screen awake while the external payment step is shown.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R$layout.external_payment_view, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        followInstructionsBanner = view.findViewById(R$id.followInstructionsBanner);
        nonMerchantInstructionsBanner = view.findViewById(R$id.nonMerchantInstructionsBanner);
        webViewExternalPayment = view.findViewById(R$id.paymentWebView);
        ScreenCapture.disableWebViewInjection(webViewExternalPayment);
        progressBar = view.findViewById(R$id.progressBar);
        // JavaScript is required by the cancel script and the android bridge.
        webViewExternalPayment.getSettings().setJavaScriptEnabled(true);
        webViewExternalPayment.getSettings().setDomStorageEnabled(true);
        // Installs webViewClient through FS instead of setting it on the web view directly.
        FS.setWebViewClient(webViewExternalPayment, webViewClient);
        // Exposes the bridge to page scripts under the name android; its listener is this
        // fragment, which receives onFormDataParsed.
        webViewExternalPayment.addJavascriptInterface(new WebViewJavascriptInterface(this), "android");
        // The method type must be set before loadUrl and before any back press, because it decides
        // whether the awareness dialog shows.
        mPresenter.setCollectionMethodType(viewModel.getCollectionMethodType());
        javaScriptCancelButton = getLocalizablesInterface.getString("webviewcontroller_paypal_close");
        mPresenter.loadBanner();
        // Loading starts only after the client, the bridge and the banner are in place.
        mPresenter.loadUrl(viewModel.getUserInteraction());

        // The observer is tied to the view lifecycle. Each non-null event is cleared after
        // handling so a recreated view does not replay it.
        viewModel.getUiEvent().observe(getViewLifecycleOwner(), (event) -> {
            if (event instanceof OldExternalPaymentUiEvent.Outcome) {
                OldExternalPaymentUiEvent.Outcome outcomeReceived = (OldExternalPaymentUiEvent.Outcome) event;
                mPresenter.setOutcomeReceived(outcomeReceived.isOutcomeReceived());
            } else if (event instanceof OldExternalPaymentUiEvent.CloseWebView) {
                OldExternalPaymentUiEvent.CloseWebView closeWebView = (OldExternalPaymentUiEvent.CloseWebView) event;
                mPresenter.onBackPressed(closeWebView.getUrl());
            } else if (event instanceof OldExternalPaymentUiEvent.RedirectUrl) {
                OldExternalPaymentUiEvent.RedirectUrl redirectUrl = (OldExternalPaymentUiEvent.RedirectUrl) event;
                mPresenter.onUrlChanged(redirectUrl.getUrl());
            }

            // Null events, such as those seen after clearing, are ignored.
            if (event != null)
                viewModel.clearUiEvent();
        });

        setMerchantDisclaimer();
    }

    /**
     * Shows the non-merchant disclaimer when the view model asks for it; otherwise it is hidden
     * and takes up no space.
     */
    public final void setMerchantDisclaimer() {
        if (viewModel.isMerchantDisclaimerVisible()) {
            nonMerchantInstructionsBanner.setText(viewModel.getNoMerchantDisclaimer());
            nonMerchantInstructionsBanner.setVisibility(View.VISIBLE);
        } else {
            nonMerchantInstructionsBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.trackScreenGoesInactiveInExternalPaymentPage();
    }

    /**
     * Runs the localized cancel script inside the current page through a javascript: URL.
     */
    public void clickOnCancelWebViewButton() {
        FS.trackWebView(webViewExternalPayment);
        webViewExternalPayment.loadUrl("javascript:" + javaScriptCancelButton);
    }

    public boolean canGoBack() {
        return webViewExternalPayment.canGoBack();
    }

    public void goBack() {
        webViewExternalPayment.goBack();
    }

    public void trackGoBack() {
        mPresenter.trackOnBackPressed();
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void loadUrl(String url) {
        FS.trackWebView(webViewExternalPayment);
        webViewExternalPayment.loadUrl(url);
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public boolean shouldInterceptPageChange(String url) {
        return mPresenter.isPaymentFinishedOrCancelled(url);
    }

    /**
     * The back press goes through the view model instead of calling the presenter directly; the
     * URL may be null if no page has started yet.
     */
    public void onBackPressed() {
        viewModel.closeWebView(getCurrentUrl());
    }

    @Override
    public void shouldShowAwarenessDialog() {
        mPresenter.trackOpenAwarenessDialog();
        // Each dialog action maps to a method of this class, and only the close action navigates
        // away.
        AwarenessDialog awarenessDialog = new AwarenessDialog(
                mPresenter.getAwarenessDialogUIModel(),
                this::closeWebView,
                this::trackDismissAwarenessDialog,
                this::trackOnTouchOutsideDialog
        );
        awarenessDialog.open((AppCompatActivity) getActivity());
    }

    /**
     * The awareness dialog's close action: tracks the click, cancels with the current URL, then
     * logs a non-fatal. It returns Unit so it can be passed as a Kotlin function.
     */
    public Unit closeWebView() {
        mPresenter.trackCloseWebView();
        mPresenter.navigateBackToPayment(getCurrentUrl(), true);
        mPresenter.trackWebViewClosed();
        return Unit.INSTANCE;
    }

    public Unit trackDismissAwarenessDialog() {
        mPresenter.trackDismissAwarenessDialog();
        return Unit.INSTANCE;
    }

    public Unit trackOnTouchOutsideDialog() {
        mPresenter.trackOnTouchOutsideDialog();
        return Unit.INSTANCE;
    }

    public Unit track3DSOpenDialog() {
        mPresenter.trackOpen3DSHelpDialog();
        return Unit.INSTANCE;
    }

    public Unit track3DSHelpCloseButtonDialog() {
        mPresenter.trackClose3DSHelpDialog();
        return Unit.INSTANCE;
    }

    public Unit track3DSHelpTouchOutsideDialog() {
        mPresenter.trackOnTouchOutside3DShelpDialog();
        return Unit.INSTANCE;
    }

    @Override
    public void loadPostUrl(String url, Map<String, String> postParams) {
        try {
            // The params are encoded as a query string and sent as the UTF-8 POST body; if
            // encoding fails, nothing is loaded.
            String query = new UrlBuilder.Builder().params(postParams).build().getQueryString();
            byte[] postData = query.getBytes(StandardCharsets.UTF_8);
            FS.trackWebView(webViewExternalPayment);
            webViewExternalPayment.postUrl(url, postData);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadHtmlCode(String html, String type, String coding) {
        FS.trackWebView(webViewExternalPayment);
        webViewExternalPayment.loadData(html, type, coding);
    }

    @Override
    public void onDestroyView() {
        // Destroys the web view before the super call, while the fragment still holds it.
        webViewExternalPayment.destroy();
        super.onDestroyView();
    }

    @Override
    public void onFormDataParsed(String formData) {
        // Form data from the page bridge is only stored in the view model.
        viewModel.setFormData(formData);
    }

    @Override
    public void showFollowInstructionsBanner(String message) {
        followInstructionsBanner.setText(message);
        followInstructionsBanner.setVisibility(View.VISIBLE);
    }

    public void showHelpInfoDialog() {
        // The help dialog gets three tracking callbacks: on open, on the close button, and on a
        // touch outside it.
        PaymentHelpInfoDialog paymentHelpInfoDialog = new PaymentHelpInfoDialog(
                mPresenter.getPayment3DSMoreInfoUiModel(),
                this::track3DSOpenDialog,
                this::track3DSHelpCloseButtonDialog,
                this::track3DSHelpTouchOutsideDialog);
        paymentHelpInfoDialog.open((AppCompatActivity) getActivity());
    }
}
