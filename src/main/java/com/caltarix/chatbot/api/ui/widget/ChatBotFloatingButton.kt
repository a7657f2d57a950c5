package com.caltarix.chatbot.api.ui.widget

import android.content.Context
import com.caltarix.chatbot.R
import com.caltarix.chatbot.api.domain.model.ChatBotBookingType
import com.caltarix.chatbot.api.domain.model.ChatBotFabScreenType
import com.caltarix.chatbot.api.domain.model.ChatSessionStartParams
import com.caltarix.chatbot.nativechat.ui.main.NativeChatActivity
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

/**
 * The button that opens the support chat about the booking of the screen it is on, for the e-mail of
 * that booking's buyer: the chat's word beside its icon, which it shrinks to while the screen scrolls.
 */
class ChatBotFloatingButton(
    context: Context,
    val screenType: ChatBotFabScreenType,
    val bookingType: ChatBotBookingType,
    private val getStoredBookingInteractor: GetStoredBookingInteractor,
) : ExtendedFloatingActionButton(context) {

    var bookingId: String = ""

    init {
        setText(R.string.nativechat_fab_text)
        setIconResource(R.drawable.nativechat_fab_icon)
        setOnClickListener {
            val params = ChatSessionStartParams(
                bookingId = bookingId,
                eventName = bookingType.name.lowercase(),
                userEmail = getStoredBookingInteractor(bookingId)?.buyer?.mail.orEmpty(),
                entryPoint = screenType.entryPoint,
            )
            context.startActivity(NativeChatActivity.createIntent(context, params))
        }
    }
}
