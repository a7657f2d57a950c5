/*
 * Records that a conversation card was shown by passing its trackerKey to NativeChatTrackerHelper.
 * Nothing is returned to the screen.
 */
package com.caltarix.chatbot.nativechat.ui.main.intent

import com.caltarix.chatbot.nativechat.ui.main.NativeChatTrackerHelper
import com.caltarix.chatbot.nativechat.ui.main.model.BaseCardMessageUiModel
import javax.inject.Inject

class OnCardLoadedIntent @Inject constructor(private val tracker: NativeChatTrackerHelper) {
    operator fun invoke(baseCardMessageUiModel: BaseCardMessageUiModel) {
        tracker.trackCardLoaded(baseCardMessageUiModel.trackerKey)
    }
}
