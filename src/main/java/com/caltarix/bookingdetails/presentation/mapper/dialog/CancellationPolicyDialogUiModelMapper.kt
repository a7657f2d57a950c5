/*
 * Builds the cancellation-policy sheet's model: the title and the continue text come from the CMS
 * provider, and the description is the policy text carried in the sheet's start params.
 */
package com.caltarix.bookingdetails.presentation.mapper.dialog

import com.caltarix.bookingdetails.api.view.dialog.CancellationPolicyBottomSheetDialogFactory.StartParams
import com.caltarix.bookingdetails.domain.cms.CancellationPolicyInfoCmsProvider
import com.caltarix.bookingdetails.presentation.dialog.detailedinfo.DetailedInfoUiModel
import javax.inject.Inject

/**
 * The sheet shows the policy; "continue" is offered only when the booking has a cancellation page.
 */
class CancellationPolicyDialogUiModelMapper @Inject constructor(
    private val cmsProvider: CancellationPolicyInfoCmsProvider,
) {
    /**
     * When hasCancellationOptions is false, primaryButtonText is null, and
     * DetailedInfoBottomSheetDialog.setData then hides the button; for example, map(params, false)
     * gives a sheet with no continue button.
     */
    fun map(startParams: StartParams, hasCancellationOptions: Boolean): DetailedInfoUiModel =
        DetailedInfoUiModel(
            title = cmsProvider.getTitle(),
            description = startParams.policyDescription,
            primaryButtonText = if (hasCancellationOptions) cmsProvider.getContinueButtonText() else null,
        )
}
