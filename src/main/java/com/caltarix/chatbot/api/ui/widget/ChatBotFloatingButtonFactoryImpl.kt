/*
 * Builds each chat button on the injected Activity and gives it the shared stored-booking
 * interactor, which the button uses on a click to find the buyer's e-mail.
 */
package com.caltarix.chatbot.api.ui.widget

import android.app.Activity
import com.caltarix.chatbot.api.domain.model.ChatBotBookingType
import com.caltarix.chatbot.api.domain.model.ChatBotFabScreenType
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import javax.inject.Inject

class ChatBotFloatingButtonFactoryImpl @Inject constructor(
    private val activity: Activity,
    private val getStoredBookingInteractor: GetStoredBookingInteractor,
) : ChatBotFloatingButtonFactory {
    /**
     * Each call returns a new button instance.
     */
    override fun create(screenType: ChatBotFabScreenType, bookingType: ChatBotBookingType) =
        ChatBotFloatingButton(activity, screenType, bookingType, getStoredBookingInteractor)
}
