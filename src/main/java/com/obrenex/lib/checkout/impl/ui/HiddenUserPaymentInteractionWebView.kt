/*
 * Runs a GraphQL lookup for one user payment interaction inside an off-screen WebView and turns
 * the answer into caller callbacks. launch injects a fetch script, and the script posts its
 * outcome back through the JavaScript interface named by ANDROID into postMessage. postMessage
 * routes error payloads to onErrorUserHiddenPaymentInteraction and other payloads to
 * onScriptExecuted or onRedirectUrl. Meanwhile every page start goes to the presenter, which may
 * call onInterceptUrl; that reports a general error only if no message has arrived yet.
 */
package com.obrenex.lib.checkout.impl.ui

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.obrenex.lib.checkout.impl.di.hiddenUserPaymentInteractionWebViewEntryPoint
import com.obrenex.lib.checkout.impl.ui.listener.PSD2WebApp
import com.fullstory.FS
import com.caltarix.domain.entities.error.GraphQLError
import com.caltarix.domain.entities.shoppingbasket.UserInteraction
import com.caltarix.ui.screencapture.ScreenCapture
import javax.inject.Inject
import kotlinx.coroutines.launch

class HiddenUserPaymentInteractionWebView(
    context: Context,
    private val lifecycle: Lifecycle,
    private val hiddenUserPaymentInteractionWebViewCallback: HiddenUserPaymentInteractionWebViewCallback
) : PSD2WebApp.Callback,
    HiddenUserPaymentInteractionPresenter.HiddenUserPaymentInteractionPresenterListener {

    @Inject
    lateinit var presenterFactory: HiddenUserPaymentInteractionPresenter.Factory

    /**
     * Built on first use, which comes only after init has run the injection that fills
     * presenterFactory; reading the lateinit field before injection would throw
     * UninitializedPropertyAccessException.
     */
    private val presenter: HiddenUserPaymentInteractionPresenter by lazy {
        presenterFactory.create(this)
    }

    private val webView: WebView = WebView(context)
    /**
     * Set by postMessage and never reset, so once the script has answered, later intercepted URLs
     * no longer raise the general error.
     */
    private var callbackWasTriggered = false

    /**
     * Injection must come first so the lazy presenter can be built later; the interface name
     * registered here is the global that the fetch script calls as Android.postMessage.
     */
    init {
        context.hiddenUserPaymentInteractionWebViewEntryPoint().inject(this)
        ScreenCapture.disableWebViewInjection(webView)
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(PSD2WebApp(this), ANDROID)
        FS.setWebViewClient(webView, webClient)
    }

    /**
     * A getter over an object expression, so each read builds a new client; only init reads it.
     */
    private val webClient: WebViewClient
        get() = object : WebViewClient() {

            // Each navigation is loaded again by hand in this same WebView, and returning true
            // stops the WebView from also loading it itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                FS.trackWebView(view)
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            // Every page start is handed to the presenter, which decides whether to call back
            // onInterceptUrl.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                presenter.shouldInterceptUrlAndCloseHiddenWebView(url)
            }
        }

    /**
     * Seeds window.Caltarix with isAndroid before the fetch script runs; the script also creates
     * that object itself if it is missing. The evaluation goes through executeInMainThread, so it
     * runs on the main thread and is skipped once the lifecycle is destroyed.
     */
    fun launch(userPaymentInteractionId: String) {
        presenter.trackExecutionStarted()
        FS.trackWebView(webView)
        webView.loadUrl("javascript:window.Caltarix = {}; window.Caltarix.isAndroid = true;")
        val javascript = generateUserPaymentInteractionScript(userPaymentInteractionId)
        executeInMainThread {
            webView.evaluateJavascript("javascript:$javascript", null)
        }
    }

    /**
     * Called by page script through the JavaScript interface on the WebView's JavaScript bridge
     * thread, which is why results are handed to executeInMainThread. The errors check is a
     * substring test over the whole payload: the script's error branches post {"errors":[...]},
     * but any payload containing that word takes this path. If mapping throws, the catch maps the
     * same JSON with mapToGraphQLError and reports it as an error.
     */
    override fun postMessage(json: String) {
        callbackWasTriggered = true
        presenter.trackExecutionFinished()
        try {
            if (json.contains(ERRORS)) {
                handleErrorReponse(json)
            } else {
                handleSuccessResponse(json)
            }
        } catch (e: Exception) {
            hiddenUserPaymentInteractionWebViewCallback.onErrorUserHiddenPaymentInteraction(presenter.mapToGraphQLError(json))
        }
    }

    /**
     * Mapping happens before switching threads, so a mapping failure is thrown here and caught by
     * postMessage.
     */
    private fun handleErrorReponse(json: String) {
        val graphQLError = presenter.mapToGraphQLError(json)
        executeInMainThread {
            hiddenUserPaymentInteractionWebViewCallback.onErrorUserHiddenPaymentInteraction(graphQLError)
        }
    }

    /**
     * A non-empty script wins; otherwise the interaction is treated as a redirect. The script
     * posts {script} only when javascriptSnippet is truthy, and its redirect payloads carry
     * redirectUrl with either params and formSendType or a fixed GET method.
     */
    private fun handleSuccessResponse(json: String) {
        val userInteraction = presenter.mapToUserInteraction(json)
        if (userInteraction.script.isNullOrEmpty()) {
            executeInMainThread {
                hiddenUserPaymentInteractionWebViewCallback.onRedirectUrl(userInteraction)
            }
        } else {
            executeInMainThread {
                hiddenUserPaymentInteractionWebViewCallback.onScriptExecuted(userInteraction.script)
            }
        }
    }

    /**
     * Called from onPageStarted on the UI thread. For example, if a watched URL starts loading
     * before any postMessage, the caller gets onGeneralErrorUserHiddenPaymentInteraction; if it
     * starts after, nothing happens.
     */
    override fun onInterceptUrl() {
        if (!callbackWasTriggered) {
            hiddenUserPaymentInteractionWebViewCallback.onGeneralErrorUserHiddenPaymentInteraction()
        }
    }

    /**
     * lifecycle.coroutineScope dispatches on Dispatchers.Main.immediate and is cancelled when the
     * lifecycle is destroyed, so callbacks still pending at that point are dropped.
     */
    private fun executeInMainThread(function: () -> Unit) {
        lifecycle.coroutineScope.launch {
            function()
        }
    }

    /**
     * The two %s slots receive the interaction ID and the presenter's endpoint URL, in that order,
     * inside single-quoted JavaScript string literals.
     */
    private fun generateUserPaymentInteractionScript(userPaymentInteractionId: String): String {
        return String.format(RETRIVE_USER_PAYMENT_INTERACTION_JAVASCRIPT, userPaymentInteractionId, presenter.getFrontendApiEndpointUrl())
    }

    interface HiddenUserPaymentInteractionWebViewCallback {

        fun onScriptExecuted(script: String?)
        fun onRedirectUrl(userInteraction: UserInteraction)
        fun onErrorUserHiddenPaymentInteraction(graphQLError: GraphQLError)
        fun onGeneralErrorUserHiddenPaymentInteraction()
    }

    companion object {
        /**
         * Must match the global the script calls for Android.postMessage.
         */
        private const val ANDROID = "Android"
        /**
         * Key that the script's error branches emit.
         */
        private const val ERRORS = "errors"
        /**
         * The script POSTs the RetrieveUserPaymentInteraction query for the given ID to URL and
         * posts errors when the response has them. Otherwise it posts the script when
         * javascriptSnippet is set, redirectUrl with params and formSendType when parameters and
         * redirectUrl both exist, and redirectUrl with method GET in all other cases. A rejected
         * fetch, a failed parse or a throw inside the handler posts errors with the error text;
         * the console.log lines are diagnostics only.
         */
        private const val RETRIVE_USER_PAYMENT_INTERACTION_JAVASCRIPT =
            "var ID = '%s'; var URL = '%s';" +

            "(function(id) {" +
            "var query = `query RetrieveUserPaymentInteraction( \$request: UserPaymentInteractionRequest! ) { retrieveUserPaymentInteraction(request: \$request) { interactionStep interactionType formSendType parameters { key value } htmlCode redirectUrl javascriptSnippet }}`;" +
            "fetch(URL, {" +
            "method: 'POST', " +
            "headers: {" +
            "'Content-Type': 'application/json'," +
            "}, " +
            "body: JSON.stringify({" +
            "query: query, variables: {request: {userPaymentInteractionId: {id: id,},},},})," +
            "}).then(function (res){return res.json();" +
            "}).then(function (result) {" +
            "console.log('FE api Response success: ' + JSON.stringify(result));" +
            "if(result.errors != null){" +
            "console.log('Errors is not null ');" +
            "Android.postMessage(JSON.stringify({errors: result.errors" +
            "}));" +

            "} else if (result.data.retrieveUserPaymentInteraction.javascriptSnippet) {" +
            "console.log('Javascript snippet response: ' + result.data.retrieveUserPaymentInteraction.javascriptSnippet);" +
            "console.log('Execute hiddenwebview with the javascript snipped');" +
            "if (!window.Caltarix) {" +
            "console.log('window.Caltarix no está definido');" +
            "window.Caltarix = {isAndroid: true};" +
            "} else {" +
            "console.log('window.Caltarix -> ' + JSON.stringify(window.Caltarix));" +
            "console.log('window.iframe3dsActive -> ' + window.iframe3dsActive);" +
            "console.log('window.Caltarix.isAndroid -> ' + window.Caltarix.isAndroid);" +
            "}" +

            "Android.postMessage(JSON.stringify({ script: result.data.retrieveUserPaymentInteraction.javascriptSnippet }));" +

            "console.log('append hecho. document.body -> ' + document.body.innerText);" +

            "} else if (result.data.retrieveUserPaymentInteraction.parameters && result.data.retrieveUserPaymentInteraction.redirectUrl) {" +

            "console.log('Response Redirect Url');" +
            "console.log('Redirect URL: ' + result.data.retrieveUserPaymentInteraction.redirectUrl + ' parameters ' + " +
            "result.data.retrieveUserPaymentInteraction.parameters);" +

            "Android.postMessage(JSON.stringify({ " +
            "redirectUrl: " +
            "result.data.retrieveUserPaymentInteraction.redirectUrl, " +
            "params: result.data.retrieveUserPaymentInteraction.parameters, " +
            "method: result.data.retrieveUserPaymentInteraction.formSendType }));" +

            "} else {" +

            "console.log('Redirect URL path');" +
            "Android.postMessage(JSON.stringify({ redirectUrl: result.data.retrieveUserPaymentInteraction.redirectUrl, method: 'GET' }));" +

            "}" +
            "}).catch(function (error) {" +
            "console.log('Error:' + error); " +
            "Android.postMessage(JSON.stringify({errors: [{message: String(error)}]}));" +
            "});" +
            "console.log('ID SENT -> ', id);" +
            "})(ID);"
    }
}
