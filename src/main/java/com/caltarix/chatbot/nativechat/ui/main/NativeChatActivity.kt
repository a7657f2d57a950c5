/*
 * Shows the support chat and hands each user action to NativeChatViewModel as a
 * NativeChatViewModelIntent. It draws the conversation from the view model's messages flow. It
 * reacts to the one-shot NativeChatUiEvent stream by finishing, showing toasts, opening pages or
 * the dialer, and toggling a phone item in the options menu. The visibility of that item lives in
 * a field that events change and onCreateOptionsMenu reads, so every change must be followed by
 * invalidateOptionsMenu. createIntent puts the start params under
 * NativeChatViewModel.START_PARAMS, the key the view model reads from its saved state.
 */
package com.caltarix.chatbot.nativechat.ui.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.caltarix.chatbot.api.domain.model.ChatSessionStartParams
import com.caltarix.chatbot.nativechat.ui.main.event.NativeChatUiEvent
import com.caltarix.chatbot.nativechat.ui.main.intent.NativeChatViewModelIntent
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.extensions.onEdoBackPressed
import com.caltarix.ui.webview.ui.WebViewActivity
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.launch

/**
 * The support chat: the conversation, a field to write in and, when allowed, the phone entry point.
 */
class NativeChatActivity : LocaleAwareActivity() {

    /**
     * viewModels creates the view model once and keeps it across configuration changes. Its
     * factory is read from the singleton Hilt component through NativeChatEntryPoint.
     */
    private val viewModel: NativeChatViewModel by viewModels {
        EntryPointAccessors.fromApplication(applicationContext, NativeChatEntryPoint::class.java).nativeChatViewModelFactory()
    }

    /**
     * Starts false. Only PhoneEntryPoint events change it, and it is read each time the options
     * menu is rebuilt.
     */
    private var phoneEntryPointVisible = false
    private lateinit var messages: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messages = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val input = EditText(this)
        val send = Button(this).apply {
            text = getString(android.R.string.ok)
            // The text is read into the intent before the field is cleared. The intent keeps its
            // own String, so clearing the input does not empty the message.
            setOnClickListener {
                viewModel.onIntent(NativeChatViewModelIntent.OnSendMessageClicked(input.text.toString()))
                input.text.clear()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(messages)
            addView(input)
            addView(send)
        })
        // The back press does not finish the screen itself; the activity closes only when a
        // NavigateBack event arrives.
        onEdoBackPressed { viewModel.onIntent(NativeChatViewModelIntent.OnBackButtonClicked(viewModel.startParams)) }
        lifecycleScope.launch {
            // Each emitted list replaces every row: a list of three messages gives three
            // TextViews, and an empty list clears the conversation. The collection runs until the
            // activity is destroyed.
            viewModel.messages.collect { list ->
                messages.removeAllViews()
                list.forEach { messages.addView(TextView(this@NativeChatActivity).apply { text = it }) }
            }
        }
        // UI events are handled one by one, in the order the view model sends them.
        lifecycleScope.launch { viewModel.uiEvent.collect { handle(it) } }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // This intent is sent on every menu build, including the rebuilds that
        // invalidateOptionsMenu causes in handle.
        viewModel.onIntent(NativeChatViewModelIntent.OnCreateOptionsMenu(viewModel.startParams))
        if (phoneEntryPointVisible) menu.add(Menu.NONE, PHONE_ITEM, Menu.NONE, PHONE_ITEM_TITLE)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the phone item is handled here; any other item falls through to the superclass.
        if (item.itemId == PHONE_ITEM) {
            viewModel.onIntent(NativeChatViewModelIntent.OnPhoneEntryPointClicked(viewModel.startParams))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // isFinishing is true once finish() has been called, as the NavigateBack handling does. It
        // is false for a pause that leaves the activity alive.
        viewModel.onIntent(NativeChatViewModelIntent.OnChatPaused(viewModel.startParams, isFinishing))
    }

    private fun handle(event: NativeChatUiEvent) {
        when (event) {
            NativeChatUiEvent.NavigateBack -> finish()
            is NativeChatUiEvent.ShowToastMessage -> Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
            is NativeChatUiEvent.OpenWebPageExternal -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            is NativeChatUiEvent.OpenWebPageInternal -> startActivity(
                Intent(this, WebViewActivity::class.java)
                    .putExtra(WebViewActivity.EXTRA_URL, event.openUrlModel.url)
                    .putExtra(WebViewActivity.EXTRA_TITLE, event.openUrlModel.title)
            )
            is NativeChatUiEvent.PhoneEntryPoint -> if (phoneEntryPointVisible != event.isVisible) {
                // This branch is reached only when the visibility really changes. Repeated events
                // with the same value therefore do not rebuild the menu or send another
                // OnCreateOptionsMenu intent.
                phoneEntryPointVisible = event.isVisible
                invalidateOptionsMenu()
            }
            is NativeChatUiEvent.DisplayPhoneDialog -> startActivity(Intent(Intent.ACTION_DIAL))
        }
    }

    /**
     * Lets the activity take the view model factory from the singleton Hilt component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    internal interface NativeChatEntryPoint {
        fun nativeChatViewModelFactory(): NativeChatViewModelFactory
    }

    companion object {
        private const val PHONE_ITEM = 1
        private const val PHONE_ITEM_TITLE = "☎"

        /**
         * Use this to start the screen, so the params are stored under the key the view model
         * reads.
         */
        fun createIntent(context: Context, params: ChatSessionStartParams): Intent =
            Intent(context, NativeChatActivity::class.java).putExtra(NativeChatViewModel.START_PARAMS, params)
    }
}
