package com.caltarix.chatbot.nativechat.domain.interactor

import javax.inject.Inject

/**
 * Sends a message that failed again.
 */
class ResendMessageToChatInteractor @Inject constructor(private val send: SendTextMessageToChatInteractor) {
    suspend operator fun invoke(message: String) = send(message)
}
