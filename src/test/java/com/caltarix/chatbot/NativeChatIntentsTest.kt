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
import com.caltarix.ui.webview.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** MISC-21: the support chat's intents, sent from its screen, answer with the screen's events. */
@RunWith(RobolectricTestRunner::class)
class NativeChatIntentsTest {

    @Test
    fun sendsMessagesShowsThePhoneAndAnswersTheCardsAndBack() {
        val params = ChatSessionStartParams("B1", "refund", "ana@example.com", ChatSessionStartParams.EntryPoint.TRIP_DETAILS)
        val controller = Robolectric.buildActivity(
            NativeChatActivity::class.java,
            NativeChatActivity.createIntent(ApplicationProvider.getApplicationContext(), params)
        ).setup()
        val activity = controller.get()
        val content = activity.requireViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout

        (content.getChildAt(1) as EditText).setText("Where is my refund?")
        (content.getChildAt(2) as Button).performClick()
        (content.getChildAt(1) as EditText).setText("   ")
        (content.getChildAt(2) as Button).performClick()
        shadowOf(activity.mainLooper).idle()
        val messages = content.getChildAt(0) as LinearLayout
        assertEquals(listOf("Where is my refund?"), (0 until messages.childCount).map { (messages.getChildAt(it) as TextView).text.toString() })

        // the market has a support phone, so the toolbar offers it
        assertTrue("chat_native {action=chat_native_main, label=onload:phone_id:B1_pag:chat}" in trackedEvents())

        // the refund card opens the booking's refund status page in the app
        val viewModel = ViewModelProvider(activity)[NativeChatViewModel::class.java]
        viewModel.onIntent(NativeChatViewModelIntent.OnRefundCardCtaClick(params))
        shadowOf(activity.mainLooper).idle()
        val refund = shadowOf(activity).nextStartedActivity
        assertEquals("https://www.caltarix.example/refund-status?booking=B1&email=ana@example.com", refund.getStringExtra(WebViewActivity.EXTRA_URL))
        assertEquals("Refund status", refund.getStringExtra(WebViewActivity.EXTRA_TITLE))
        // an airline without a support page: the check-in card answers with the error message
        viewModel.onIntent(NativeChatViewModelIntent.OnCheckInSummaryCardCtaClick(params, "ZZ"))
        shadowOf(activity.mainLooper).idle()
        assertEquals("The page cannot be opened", ShadowToast.getTextOfLatestToast())

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(activity.mainLooper).idle()
        assertTrue(activity.isFinishing)
    }
}
