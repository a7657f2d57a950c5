/*
 * Adapts GooglePayTokenActivity to the Activity Result API: createIntent stores the request data
 * under the activity's request key, and parseResult reads the response back from its result key.
 */
package garnofen.core.ui.modules.payment.options.googlepay

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayTokenActivity.Companion.GOOGLE_PAY_REQUEST_DATA
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayTokenActivity.Companion.GOOGLE_PAY_RESULT_KEY
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayRequestData
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayResponse

internal class GooglePayTokenActivityContract :
    ActivityResultContract<GooglePayRequestData?, GooglePayResponse?>() {

    override fun createIntent(context: Context, input: GooglePayRequestData?) =
        Intent(context, GooglePayTokenActivity::class.java).putExtra(
            GOOGLE_PAY_REQUEST_DATA,
            input
        )

    override fun parseResult(resultCode: Int, intent: Intent?): GooglePayResponse? {
        // A non-OK result code, including a cancel, or a missing intent gives null; errors from
        // the activity arrive with RESULT_OK and come back as a GooglePayResponseError.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent.getParcelableExtra(GOOGLE_PAY_RESULT_KEY)
        } else {
            null
        }
    }

}
