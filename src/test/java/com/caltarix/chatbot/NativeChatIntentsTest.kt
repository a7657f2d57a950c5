package com.caltarix.chatbot

import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.caltarix.chatbot.api.domain.model.ChatSessionStartParams
import com.caltarix.chatbot.nativechat.ui.main.NativeChatActivity
import com.caltarix.chatbot.nativechat.ui.main.NativeChatViewModel
import com.caltarix.chatbot.nativechat.ui.main.intent.NativeChatViewModelIntent
import com.caltarix.data.trackedEvents
import com.caltarix.mytripdetails.TripTestData
import com.caltarix.mytripdetails.idleUntil
import com.caltarix.mytripdetails.view.MyTripDetailsNavigator
import com.caltarix.ui.webview.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** The support chat, opened from a trip's details, and its intents, sent from its screen, answered with the screen's events. */
@RunWith(RobolectricTestRunner::class)
class NativeChatIntentsTest {

    @Test
    fun sendsMessagesShowsThePhoneAndAnswersTheCardsAndBack() {
        // the chat button of a trip's details screen opens the chat about that booking, for its buyer's e-mail
        StandInServer.start()
        TripTestData.putOnServer(TripTestData.booking("9401"))
        val trip = Robolectric.buildActivity(MyTripDetailsNavigator::class.java,
            MyTripDetailsNavigator.startIntent(ApplicationProvider.getApplicationContext(), "9401")).setup().get()
        val header = trip.requireViewById<TextView>(com.caltarix.mytripdetails.R.id.bookingTripOriginDestinationLabelTV)
        idleUntil { header.text.isNotEmpty() }
        val fab = trip.requireViewById<android.view.ViewGroup>(com.caltarix.mytripdetails.R.id.fabContainer).getChildAt(0) as Button
        assertEquals("Chat", fab.text.toString())
        fab.performClick()
        val activity = Robolectric.buildActivity(NativeChatActivity::class.java, shadowOf(trip).nextStartedActivity).setup().get()
        val chat = ViewModelProvider(activity)[NativeChatViewModel::class.java]
        assertEquals(ChatSessionStartParams("9401", "flight", "jane@example.com", ChatSessionStartParams.EntryPoint.TRIP_DETAILS), chat.startParams)
        val content = activity.requireViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout

        (content.getChildAt(1) as EditText).setText("Where is my refund?")
        (content.getChildAt(2) as Button).performClick()
        (content.getChildAt(1) as EditText).setText("   ")
        (content.getChildAt(2) as Button).performClick()
        shadowOf(activity.mainLooper).idle()
        val messages = content.getChildAt(0) as LinearLayout
        assertEquals(listOf("Where is my refund?"), (0 until messages.childCount).map { (messages.getChildAt(it) as TextView).text.toString() })

        // the market has a support phone, so the toolbar offers it
        assertTrue("chat_native {action=chat_native_main, label=onload:phone_id:9401_pag:chat}" in trackedEvents())

        // the refund card opens the booking's refund status page in the app
        chat.onIntent(NativeChatViewModelIntent.OnRefundCardCtaClick(chat.startParams))
        shadowOf(activity.mainLooper).idle()
        val refund = shadowOf(activity).nextStartedActivity
        assertEquals("https://www.caltarix.example/refund-status?booking=9401&email=jane@example.com", refund.getStringExtra(WebViewActivity.EXTRA_URL))
        assertEquals("Refund status", refund.getStringExtra(WebViewActivity.EXTRA_TITLE))
        // the check-in card opens the support page of the booking's carrier outside the app
        chat.onIntent(NativeChatViewModelIntent.OnCheckInSummaryCardCtaClick(chat.startParams, "IB"))
        shadowOf(activity.mainLooper).idle()
        assertEquals("https://www.iberia.com", shadowOf(activity).nextStartedActivity.dataString)
        // an airline without a support page: the check-in card answers with the error message
        chat.onIntent(NativeChatViewModelIntent.OnCheckInSummaryCardCtaClick(chat.startParams, "ZZ"))
        shadowOf(activity.mainLooper).idle()
        assertEquals("The page cannot be opened", ShadowToast.getTextOfLatestToast())

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(activity.mainLooper).idle()
        assertTrue(activity.isFinishing)
    }
}
