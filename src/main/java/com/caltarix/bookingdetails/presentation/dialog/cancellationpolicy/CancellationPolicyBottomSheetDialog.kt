/*
 * Shows the cancellation policy as a bottom sheet whose ViewModel is built from StartParams
 * carried in the fragment arguments. show() stores the params and displays the dialog, and the
 * ViewModel's assisted factory reads them back on first use. Once the view exists, state updates
 * are rendered, and events open a web page whose Boolean result goes to the hosting activity.
 */
package com.caltarix.bookingdetails.presentation.dialog.cancellationpolicy

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.caltarix.bookingdetails.api.view.dialog.CancellationPolicyBottomSheetDialogCallbacks
import com.caltarix.bookingdetails.api.view.dialog.CancellationPolicyBottomSheetDialogFactory.StartParams
import com.caltarix.common.WebViewPageModel
import com.caltarix.domain.navigation.PageWithResult
import com.caltarix.ui.extensions.launchAndCollectLatestOnStarted
import com.caltarix.ui.extensions.launchAndCollectOnStarted
import com.caltarix.ui.extensions.scanForActivity
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject

@AndroidEntryPoint
internal class CancellationPolicyBottomSheetDialog : Hilt_CancellationPolicyBottomSheetDialog() {

    @Inject
    internal lateinit var newModificationAwareWebPage: PageWithResult<WebViewPageModel, Boolean>

    /**
     * The factory callback runs only when the ViewModel is first created, so the arguments must
     * already be set, as show() does. When a retained ViewModel exists, it is reused and the
     * params are not read again.
     */
    private val viewModel: CancellationPolicyBottomSheetViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<CancellationPolicyBottomSheetViewModelFactory> { factory ->
                factory.create(getStartParams(this))
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObservers()
    }

    private fun initObservers() {
        launchAndCollectOnStarted(viewModel.uiEvent) { handleUiEvent(it) }
        // State uses the latest-collecting helper so that a newer state can replace one still
        // being applied. Events use plain collection so each one is handled in turn.
        launchAndCollectLatestOnStarted(viewModel.uiState) { setData(it) }
    }

    private fun handleUiEvent(event: CancellationPolicyBottomSheetUiEvent) {
        // If the context is null, or the activity found from it does not implement
        // CancellationPolicyBottomSheetDialogCallbacks, the web page result is dropped.
        when (event) {
            is CancellationPolicyBottomSheetUiEvent.OpenWebViewPage -> newModificationAwareWebPage.navigate(event.pageModel) {
                (context?.scanForActivity() as? CancellationPolicyBottomSheetDialogCallbacks)
                    ?.onCancellationWebModificationResult(it)
            }
        }
    }

    override fun onDetailedInfoBottomSheetDialogDismissed(dialogId: Int, dialogResult: Int?) {
        viewModel.handleDialogDismissed(dialogId, dialogResult)
    }

    companion object {

        private const val EXTRA_START_PARAMS = "start_params"

        /**
         * Missing arguments, a missing key or a value of another type all end in
         * IllegalArgumentException. API 33 and up use the typed getSerializable, and older
         * versions cast the untyped result.
         */
        private fun getStartParams(fragment: Fragment): StartParams {
            return fragment.arguments
                ?.let { bundle ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getSerializable(EXTRA_START_PARAMS, StartParams::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getSerializable(EXTRA_START_PARAMS) as? StartParams
                    }
                }
                ?: throw IllegalArgumentException("Start params are not provided")
        }

        fun show(fragmentManager: FragmentManager, startParams: StartParams): CancellationPolicyBottomSheetDialog {
            return CancellationPolicyBottomSheetDialog()
                .apply {
                    this.arguments = bundleOf(EXTRA_START_PARAMS to startParams)
                    // Arguments are set before showing so the ViewModel factory can read them. The
                    // fragment tag is the dialog id as text: for example, dialogId 7 gives the tag
                    // "7".
                    show(fragmentManager, startParams.dialogId.toString())
                }
        }
    }
}
