/*
 * Shows the flight booking-support screen as a plain vertical list built in code, redrawn in full
 * from each state of FlightBookingSupportAreaViewModel and wired back to it through click
 * handlers. Dependencies come from a Hilt entry point on the application component, and the view
 * model is built for the booking id carried in the launching intent. One-off events from the view
 * model open web pages or show toasts. Any page opened here that reports a modification sets
 * RESULT_OK, which BookingSupportAreaPage reads as an updated booking.
 */
package com.caltarix.managemybooking.view.bsa.flight

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.caltarix.bookingdetails.presentation.webview.ModificationAwareWebPage
import com.caltarix.common.WebViewPageModel
import com.caltarix.managemybooking.R
import com.caltarix.managemybooking.cms.CommonCmsProvider
import com.caltarix.managemybooking.presentation.model.BookingSupportAreaTopHeaderUiModel
import com.caltarix.ui.activities.LocaleAwareActivity
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.launch

/**
 * The flight booking-support area of a booking: its header, the grid of options, the frequent
 * questions and contact us. The pages it opens report whether the booking was modified there; the
 * area then closes with RESULT_OK.
 */
class FlightBookingSupportAreaActivity : LocaleAwareActivity() {

    /**
     * Lazy, so the application component is first reached when a dependency is needed, after the
     * activity is attached.
     */
    private val entryPoint by lazy {
        EntryPointAccessors.fromApplication(applicationContext, BookingSupportAreaEntryPoint::class.java)
    }

    private val viewModel: FlightBookingSupportAreaViewModel by viewModels {
        viewModelFactory {
            // The booking id extra must be present, as createIntent puts it; otherwise this
            // initializer throws when the view model is first read.
            initializer { entryPoint.flightBookingSupportAreaViewModelFactory().get(intent.getStringExtra(EXTRA_BOOKING_ID)!!) }
        }
    }

    private val bookingPage by lazy { ModificationAwareWebPage(this) }
    private lateinit var content: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = entryPoint.commonCmsProvider().getBsaToolbarTitle()
        content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(content) })
        // State and events are collected in separate coroutines of lifecycleScope, which ends both
        // when the activity is destroyed.
        lifecycleScope.launch { viewModel.uiState.collect { render(it) } }
        lifecycleScope.launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is FlightBookingSupportAreaUiEvent.OpenUrl -> open(event.url)
                    is FlightBookingSupportAreaUiEvent.ShowMessage ->
                        Toast.makeText(this@FlightBookingSupportAreaActivity, event.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // One help item, id 1, titled with a question mark; returning true shows the menu.
        menu.add(Menu.NONE, HELP_ITEM, Menu.NONE, HELP_ITEM_TITLE)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == HELP_ITEM) {
            viewModel.onHelpIconClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun render(state: FlightBookingSupportAreaUiState) {
        // Every state replaces the whole content, so a reload after the email resend rebuilds all
        // rows.
        content.removeAllViews()
        when (state) {
            FlightBookingSupportAreaUiState.Loading -> content.addView(ProgressBar(this))
            is FlightBookingSupportAreaUiState.Error -> content.addView(text(state.message))
            is FlightBookingSupportAreaUiState.Loaded -> {
                when (val header = state.topHeader) {
                    is BookingSupportAreaTopHeaderUiModel.DefaultTopHeaderUiModel -> {
                        content.addView(text(header.headerTitle))
                        content.addView(text(header.manageBookingPrompt))
                    }
                    is BookingSupportAreaTopHeaderUiModel.SepAiTopHeaderUiModel -> {
                        content.addView(text(header.headerTitle))
                        content.addView(text(header.headerSubtitle))
                        content.addView(text(header.manageBookingPrompt))
                    }
                }
                // Clicks report the option id, not the URL, so the view model decides whether to
                // open a page or resend the email.
                state.actions.forEach { action -> content.addView(button(action.title) { viewModel.onOptionClicked(action.id) }) }
                state.frequentQuestions.forEach { (key, question) -> content.addView(button(question) { viewModel.onQuestionClicked(key) }) }
                // The contact-us button opens its URL here directly, without passing through the
                // view model.
                content.addView(button(getString(R.string.bsa_contact_us)) { open(state.contactUsUrl) })
            }
        }
    }

    private fun open(url: String) {
        // The result is only ever set to RESULT_OK and never reset, so one modified page is enough
        // for the whole visit to count as an update.
        bookingPage.navigate(WebViewPageModel(url)) { modified -> if (modified) setResult(Activity.RESULT_OK) }
    }

    private fun text(value: String) = TextView(this).apply { text = value }

    private fun button(title: String, onClick: () -> Unit) = Button(this).apply {
        text = title
        setOnClickListener { onClick() }
    }

    /**
     * Hilt entry point, read from the application, that supplies the view model factory and the
     * CMS provider.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface BookingSupportAreaEntryPoint {
        fun flightBookingSupportAreaViewModelFactory(): FlightBookingSupportAreaViewModel_Factory

        fun commonCmsProvider(): CommonCmsProvider
    }

    companion object {
        private const val EXTRA_BOOKING_ID = "booking_id"
        private const val HELP_ITEM = 1
        private const val HELP_ITEM_TITLE = "?"

        fun createIntent(context: Context, bookingId: String): Intent =
            Intent(context, FlightBookingSupportAreaActivity::class.java).putExtra(EXTRA_BOOKING_ID, bookingId)
    }
}
