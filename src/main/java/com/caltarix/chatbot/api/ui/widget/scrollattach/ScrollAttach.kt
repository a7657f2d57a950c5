package com.caltarix.chatbot.api.ui.widget.scrollattach

import androidx.core.widget.NestedScrollView
import com.caltarix.chatbot.api.ui.widget.ChatBotFloatingButton
import com.google.android.material.appbar.AppBarLayout

/**
 * The button shrinks to its icon while the content scrolls down, and grows back when it scrolls up.
 */
fun ChatBotFloatingButton.attachScrollView(scrollView: NestedScrollView) {
    scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
        if (scrollY > oldScrollY) shrink() else if (scrollY < oldScrollY) extend()
    })
}

/**
 * The button grows back whenever the app bar is fully expanded.
 */
fun ChatBotFloatingButton.attachAppBar(appBarLayout: AppBarLayout) {
    appBarLayout.addOnOffsetChangedListener { _, verticalOffset -> if (verticalOffset == 0) extend() }
}
