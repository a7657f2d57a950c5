/*
 * Runs one Google Pay payment sheet and hands the outcome back to its caller as a parcelable
 * result. onCreate injects the wrapper, reads the request data from the launching intent and
 * starts loadPaymentData through AutoResolveHelper, which reports back in onActivityResult under
 * PAYMENT_DATA_RC. There the result code selects success, cancel or error. Success and every error
 * path go through close, which sets RESULT_OK with either response data or a
 * GooglePayResponseError under GOOGLE_PAY_RESULT_KEY, while only a user cancel sets
 * RESULT_CANCELED with no extras.
 */
package garnofen.core.ui.modules.payment.options.googlepay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import garnofen.core.databinding.ActivityGooglePayTokenBinding
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper.Companion.CT_GOOGLE_PAY_ERROR_RESULT_INTENT
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper.Companion.CT_GOOGLE_PAY_ERROR_STATUS_INTENT
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper.Companion.GOOGLE_PAY_ERROR_AUTO_RESOLVER_MESSAGE
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper.Companion.GOOGLE_PAY_ERROR_ON_ACTIVITY_RESULT_MESSAGE
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper.Companion.GOOGLE_PAY_ERROR_RESULT_INTENT_MESSAGE
import garnofen.core.ui.modules.payment.options.googlepay.di.DaggerGooglePayTokenComponent
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayRequestData
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayResponse.GooglePayResponseError
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import javax.inject.Inject

internal class GooglePayTokenActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGooglePayTokenBinding

    @Inject
    lateinit var gPay: GooglePayWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGooglePayTokenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection has to run before initGooglePay below, because gPay is lateinit and reading it
        // earlier throws.
        DaggerGooglePayTokenComponent
            .builder()
            .build()
            .inject(this)
        // Without request data there is nothing to charge, so the activity finishes without
        // setting a result, which Android delivers to the caller as RESULT_CANCELED.
        val requestData = intent.getParcelableExtra<GooglePayRequestData>(GOOGLE_PAY_REQUEST_DATA)
        if (requestData != null) {
            initGooglePay(requestData)
        } else {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, and result codes outside the three handled below, are ignored here.
        if (requestCode == PAYMENT_DATA_RC) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // A null intent and an intent that PaymentData cannot read both end in the
                    // same RESULT_INTENT error.
                    val paymentData = data?.let(PaymentData::getFromIntent)
                    if (paymentData != null) {
                        handlePaymentSuccess(paymentData)
                    } else {
                        handleErrorAndFinish(
                            code = CT_GOOGLE_PAY_ERROR_RESULT_INTENT,
                            message = GOOGLE_PAY_ERROR_RESULT_INTENT_MESSAGE
                        )
                    }
                }
                Activity.RESULT_CANCELED -> {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                AutoResolveHelper.RESULT_ERROR -> {
                    // On RESULT_ERROR the intent carries a Status, whose code and message are
                    // forwarded to the caller.
                    val status = AutoResolveHelper.getStatusFromIntent(data)
                    if (status != null) {
                        handlePaymentError(status)
                    } else {
                        handleStatusFromIntentError()
                    }
                }
            }
        }
    }

    private fun initGooglePay(requestData: GooglePayRequestData) {
        val paymentDataRequest = gPay.getPaymentDataRequest(requestData)
        val client = gPay.createPaymentsClient(this, requestData.ctSdkEnvironment)
        // The JSONObject built by the wrapper is serialised and parsed again into the Play
        // services request type.
        val task = client.loadPaymentData(PaymentDataRequest.fromJson(paymentDataRequest.toString()))
        // resolveTask waits for the task and shows the payment sheet when user input is needed;
        // the outcome arrives in onActivityResult with PAYMENT_DATA_RC.
        AutoResolveHelper.resolveTask(task, this, PAYMENT_DATA_RC)
    }

    private fun handlePaymentSuccess(paymentData: PaymentData) {
        close(
            Intent().putExtra(
                GOOGLE_PAY_RESULT_KEY,
                gPay.fromPaymentDataToGooglePayResponse(paymentData)
            )
        )
    }

    private fun handlePaymentError(status: Status) {
        handleErrorAndFinish(
            status.statusCode,
            "$GOOGLE_PAY_ERROR_ON_ACTIVITY_RESULT_MESSAGE | ${status.statusMessage}"
        )
    }

    private fun handleStatusFromIntentError() {
        close(
            Intent().putExtra(
                GOOGLE_PAY_RESULT_KEY,
                GooglePayResponseError(
                    statusCode = CT_GOOGLE_PAY_ERROR_STATUS_INTENT,
                    errorMessage = GOOGLE_PAY_ERROR_AUTO_RESOLVER_MESSAGE
                )
            )
        )
    }

    private fun handleErrorAndFinish(code: Int, message: String) {
        close(
            Intent().putExtra(
                GOOGLE_PAY_RESULT_KEY,
                GooglePayResponseError(code, message)
            )
        )
    }

    private fun close(intent: Intent) {
        // Errors are also returned with RESULT_OK so that the contract's parseResult reads the
        // extra; only the cancel branch uses RESULT_CANCELED.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    internal companion object {
        /**
         * GooglePayTokenActivityContract uses these keys to write the request and read the result.
         */
        const val GOOGLE_PAY_REQUEST_DATA = "request_data_key"
        const val GOOGLE_PAY_RESULT_KEY = "gpay_key"
        private const val PAYMENT_DATA_RC = 999
    }
}
