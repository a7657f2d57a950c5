package com.caltarix.chatbot.api.ui.widget.utils

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.caltarix.chatbot.api.ui.widget.ChatBotFloatingButton

/**
 * Puts the chat button in this container, once.
 */
fun ViewGroup.addChatbotFAB(fragmentManager: FragmentManager, fab: ChatBotFloatingButton) {
    if (fab.parent == null) addView(fab)
}
