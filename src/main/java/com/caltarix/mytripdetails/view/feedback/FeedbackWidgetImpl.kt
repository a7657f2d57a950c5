/*
 * Shows a star-rating feedback widget for one booking. It is built through newInstance so that the
 * origin and booking ID travel in the arguments bundle, which the view model factory reads when
 * the view model is created. The binding lives from onCreateView to onDestroyView. Rating taps and
 * submit clicks go to the view model. While the view is at least STARTED, uiState repaints texts,
 * tint and alert contents, and uiEvent swaps the rating controls for a success alert and later
 * hides that alert.
 */
package com.caltarix.mytripdetails.view.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.caltarix.domain.navigation.Page
import com.caltarix.mytripdetails.api.feedback.FeedbackWidgetFactory
import com.caltarix.mytripdetails.databinding.FeedbackWidgetBinding
import com.caltarix.ui.extensions.launchAndCollectLatestWithViewLifecycle
import com.caltarix.ui.extensions.launchAndCollectWithViewLifecycle
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject

@AndroidEntryPoint
class FeedbackWidgetImpl : Hilt_FeedbackWidgetImpl() {

    @Inject
    internal lateinit var googlePlayStorePage: Page<Void>

    private var _binding: FeedbackWidgetBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Needs arguments set by newInstance, or requireArguments and the bundle getters below fail at
     * creation.
     */
    private val viewModel: FeedbackWidgetViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<FeedbackWidgetViewModelFactory> { factory ->
            val arguments = requireArguments()
            factory.create(arguments.origin, arguments.bookingId)
        }
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FeedbackWidgetBinding.inflate(inflater, container, false)
        initViews()
        initObservers()
        return binding.root
    }

    private fun initViews() {
        binding.feedbackStarsWidget.onRatingSelected { rating ->
            val ratingInt = rating.toInt()
            // toInt truncates, so a rating of 0.5 becomes 0 and hides the submit button, while 1.0
            // or more shows it.
            val showSubmitButton = ratingInt > 0
            binding.feedbackButtonSubmit.isVisible = showSubmitButton
            viewModel.handleRatingSelection(ratingInt)
        }

        binding.feedbackButtonSubmit.setOnClickListener {
            // Reads the rating from the star widget at click time rather than reusing the value
            // sent in handleRatingSelection.
            viewModel.sendRating(binding.feedbackStarsWidget.getRating())
        }

        binding.feedbackSuccessAlertRecoveryPositiveReviews.onLeaveReviewButtonClick {
            googlePlayStorePage.navigate(null)
        }
    }

    private fun initObservers() {
        launchAndCollectLatestWithViewLifecycle(
            viewModel.uiState,
            Lifecycle.State.STARTED
        ) { state ->
            showUiState(state)
        }
        launchAndCollectWithViewLifecycle(viewModel.uiEvent, Lifecycle.State.STARTED) { event ->
            handleUiEvent(event)
        }
    }

    private fun showUiState(state: FeedbackWidgetUiState) {
        binding.apply {
            feedbackTitle.setText(state.title)
            feedbackSubtitle.setText(state.message)
            feedbackButtonSubmit.setText(state.submitButtonMessage)
            // The submit button tint color is a color resource ID, resolved here into a
            // ColorStateList against the current context.
            feedbackButtonSubmit.backgroundTintList = ContextCompat.getColorStateList(requireContext(), state.submitButtonTintColor)
            feedbackSuccessAlert.setTitleSubtitle(state.feedbackSuccessAlertTitle, state.feedbackSuccessAlertSubtitle)
            feedbackSuccessAlertRecoveryPositiveReviews.setData(
                state.feedbackSuccessAlertRecoverPositiveReviewsUiModel
            )
        }
    }

    private fun handleUiEvent(event: FeedbackWidgetUiEvent) {
        when (event) {
            is FeedbackWidgetUiEvent.RatingSentEvent -> {
                // The alert is shown before the rating controls are hidden. The view model then
                // times the alert and answers with HideSuccessAlertEvent.
                showFeedbackSuccessAlert(event.showPositiveAppReviewWidget, event.ratingIsPositive)
                hideFeedbackStarRatingWidget()
                viewModel.waitForFeedbackSuccessAlertToHide()
            }

            is FeedbackWidgetUiEvent.HideSuccessAlertEvent -> hideFeedbackSuccessAlert()
        }
    }

    private fun hideFeedbackStarRatingWidget() {
        binding.feedbackButtonSubmit.isVisible = false
        binding.feedbackTitle.isVisible = false
        binding.feedbackSubtitle.isVisible = false
        binding.feedbackStarsWidget.isVisible = false
    }

    private fun showFeedbackSuccessAlert(showPositiveAppReviewWidget: Boolean, ratingIsPositive: Boolean) {
        if (showPositiveAppReviewWidget) {
            // The review variant takes the place of the plain alert. hideFeedbackSuccessAlert only
            // hides the plain one.
            binding.feedbackSuccessAlertRecoveryPositiveReviews.show(ratingIsPositive)
        } else {
            binding.feedbackSuccessAlert.isVisible = true
        }
    }

    private fun hideFeedbackSuccessAlert() {
        binding.feedbackSuccessAlert.isVisible = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here stops it keeping
        // destroyed views.
        _binding = null
    }

    companion object {
        private const val EXTRA_ORIGIN = "origin"
        private const val EXTRA_BOOKING_ID = "booking_id"

        /**
         * The origin is stored by ordinal and read back by index. A missing key reads as 0, which
         * gives the first entry.
         */
        private val Bundle.origin: FeedbackWidgetFactory.Origin
            get() = getInt(EXTRA_ORIGIN).let { id ->
                FeedbackWidgetFactory.Origin.entries[id]
            }

        /**
         * A missing booking ID throws IllegalArgumentException with this message.
         */
        private val Bundle.bookingId: String
            get() = requireNotNull(getString(EXTRA_BOOKING_ID)) { "Booking ID is not provided" }

        fun newInstance(
            origin: FeedbackWidgetFactory.Origin,
            bookingId: String
        ) = FeedbackWidgetImpl().apply {
            // The origin is passed as its ordinal so that the bundle holds an Int, which the
            // origin getter above decodes.
            arguments = bundleOf(EXTRA_ORIGIN to origin.ordinal, EXTRA_BOOKING_ID to bookingId)
        }
    }
}
