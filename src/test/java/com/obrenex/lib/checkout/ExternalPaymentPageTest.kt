/*
 * Starts ExternalPaymentNavigator under Robolectric with a UserInteraction pointing at
 * StandInServer's acs path and reads the ResumeDataRequest it sets as result. One test covers the
 * result page, leaving a card payment and an iDEAL return link; two more recreate the activity
 * while a sheet is showing. start() keeps the ActivityController so recreate() can be called,
 * while launch() returns only the activity.
 */
package com.obrenex.lib.checkout

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.caltarix.domain.entities.shoppingbasket.FormSendType
import com.caltarix.domain.entities.shoppingbasket.UserInteraction
import com.caltarix.domain.entities.shoppingcart.request.BookingAdditionalParameter
import com.caltarix.domain.entities.shoppingcart.request.ResumeDataRequest
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.obrenex.lib.checkout.impl.ui.AwarenessDialog
import com.obrenex.lib.checkout.impl.ui.ExternalPaymentNavigator
import com.obrenex.lib.checkout.impl.ui.OldExternalPaymentViewModel
import com.obrenex.lib.checkout.impl.ui.PaymentHelpInfoDialog
import com.obrenex.lib.checkout.impl.ui.util.getExternalPaymentDeeplinkOld
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.CheckoutPrimeOperations
import server.StandInServer

/**
 * The old external payment page loads the bank's page with its parameters and returns the result
 * page's parameters to the booking (result code 2); leaving a card payment asks first, then cancels;
 * an iDEAL bank's app links back to the page with its parameters.
 */
@RunWith(RobolectricTestRunner::class)
class ExternalPaymentPageTest {

    /**
     * Ten rounds of idling with 10 ms sleeps, about 100 ms, so work posted from other threads runs
     * before the next assertion.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    private fun launch(id: String, type: CollectionMethodType = CollectionMethodType.CREDITCARD): ExternalPaymentNavigator =
        start(id, type).get()

    private fun start(id: String, type: CollectionMethodType = CollectionMethodType.CREDITCARD): ActivityController<ExternalPaymentNavigator> {
        // A GET form whose parameters, interactionId and lang, are added to the address; the 1 and
        // the id come back as the first two values of the ResumeDataRequest.
        val interaction = UserInteraction(StandInServer.baseUrl() + "acs/$id", FormSendType.GET, null,
            mutableMapOf("interactionId" to id, "lang" to "en"), null, 1, id)
        val intent = Intent(checkoutApp(), ExternalPaymentNavigator::class.java)
            .putExtra(OldExternalPaymentViewModel.EXTRA_COLLECTION_METHOD_TYPE, type)
            .putExtra(OldExternalPaymentViewModel.EXTRA_USER_INTERACTION, interaction)
        return Robolectric.buildActivity(ExternalPaymentNavigator::class.java, intent).setup().also { settle() }
    }

    private fun ExternalPaymentNavigator.resumeRequest(): ResumeDataRequest {
        // The page answers with result code 2, not RESULT_OK, and the request travels as the
        // Serializable extra "resume_data_request".
        assertEquals(2, shadowOf(this).resultCode)
        return shadowOf(this).resultIntent.getSerializableExtra("resume_data_request", ResumeDataRequest::class.java)!!
    }

    @Test
    fun returnsTheResultPageParametersOrACancellation() {
        val id = CheckoutPrimeOperations.openInteraction("booking-11")
        val page = launch(id)
        assertEquals("Help", shadowOf(page).optionsMenu.findItem(com.obrenex.lib.checkout.impl.`R$id`.help).title.toString())
        val webView = page.externalPaymentView.webViewExternalPayment
        // For a GET form the parameters become the query in insertion order, so the page loaded is
        // the base URL plus "acs/<id>?interactionId=<id>&lang=en".
        assertEquals(StandInServer.baseUrl() + "acs/$id?interactionId=$id&lang=en", shadowOf(webView).lastLoadedUrl)
        // Starting to load the result page is enough; its query parameters become
        // BookingAdditionalParameters in the order they appear, status then ref.
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://payment-result.example/back?status=authorised&ref=R2", null)
        settle()
        assertEquals(
            ResumeDataRequest(id, 1, listOf(BookingAdditionalParameter("status", "authorised"), BookingAdditionalParameter("ref", "R2"))),
            page.resumeRequest()
        )

        val left = launch(CheckoutPrimeOperations.openInteraction("booking-12"))
        left.onBackPressed()
        settle()
        // single() also checks that leaving shows exactly one awareness sheet.
        val awareness = left.supportFragmentManager.fragments.filterIsInstance<AwarenessDialog>().single()
        // Closing the sheet confirms leaving, so the booking gets a single status=cancelled
        // parameter.
        awareness.requireView().findViewById<android.widget.Button>(com.obrenex.lib.checkout.impl.`R$id`.closeButton)!!.performClick()
        settle()
        assertEquals(listOf(BookingAdditionalParameter("status", "cancelled")), left.resumeRequest().additionalParameters)

        // iDEAL: the bank's app links back to the open page through the manifest's filter on the old deeplink.
        val ideal = launch(CheckoutPrimeOperations.openInteraction("booking-13"), CollectionMethodType.IDEAL)
        // The return link is the old deeplink plus the bank's query.
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(ideal.getExternalPaymentDeeplinkOld() + "?status=authorised"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(ExternalPaymentNavigator::class.java.name, ideal.packageManager.resolveActivity(back, 0)!!.activityInfo.name)
        // onNewIntent is called directly; the resolve check above shows the same link would reach
        // this activity from outside.
        ideal.onNewIntent(back)
        settle()
        assertEquals(listOf(BookingAdditionalParameter("status", "authorised")), ideal.resumeRequest().additionalParameters)
    }

    /** The page recreated (a rotation) while leaving a card payment asks first: the sheet, rebuilt without the page's texts and reactions, closes. */
    @Test
    fun closesTheAwarenessSheetWhenThePageIsRecreated() {
        val page = start(CheckoutPrimeOperations.openInteraction("booking-14"))
        page.get().onBackPressed()
        settle()
        assertEquals(1, page.get().supportFragmentManager.fragments.filterIsInstance<AwarenessDialog>().size)
        // recreate() destroys the activity and builds a new one from the saved state, which
        // restores its fragments too; the restored sheet is expected to close itself.
        page.recreate()
        settle()
        assertEquals(emptyList<AwarenessDialog>(), page.get().supportFragmentManager.fragments.filterIsInstance<AwarenessDialog>())
    }

    /** The page recreated (a rotation) while its 3-D Secure help shows: the sheet, rebuilt without the page's texts and reactions, closes. */
    @Test
    fun closesTheHelpSheetWhenThePageIsRecreated() {
        val page = start(CheckoutPrimeOperations.openInteraction("booking-15"))
        // clickMenuItem goes through the activity's options menu, unlike the direct
        // onOptionsItemSelected call in CheckoutWebViewTest.
        shadowOf(page.get()).clickMenuItem(com.obrenex.lib.checkout.impl.`R$id`.help)
        settle()
        assertEquals(1, page.get().supportFragmentManager.fragments.filterIsInstance<PaymentHelpInfoDialog>().size)
        page.recreate()
        settle()
        assertEquals(emptyList<PaymentHelpInfoDialog>(), page.get().supportFragmentManager.fragments.filterIsInstance<PaymentHelpInfoDialog>())
    }
}
