/*
 * Shows a flexible product's terms-and-conditions widget and opens the chosen conditions document
 * as a PDF page. The uiModel is passed in both at creation and on each click rather than kept by
 * the presenter, and the view is held weakly.
 */
package com.caltarix.ancillaries.presentation.flexibleproducts

import com.caltarix.ancillaries.presentation.flexibleproducts.tracker.FlexibleProductsTracker
import com.caltarix.domain.entities.ancillaries.flexibleproducts.FlexibleProductTermsAndConditionUiModel
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceURLType
import com.caltarix.domain.navigation.Page
import com.caltarix.presentation.webview.PdfNavigationModel
import java.lang.ref.WeakReference

class FlexibleProductTermsAndConditionsWidgetPresenter(
    private val pdfViewPage: Page<PdfNavigationModel>,
    private val tracker: FlexibleProductsTracker
) {

    private var view: WeakReference<View?> = WeakReference(null)

    fun onViewCreated(
        uiModel: FlexibleProductTermsAndConditionUiModel,
        viewImpl: View
    ) {
        attach(viewImpl)
        view.get()?.show(uiModel)
    }

    private fun attach(viewImpl: View) {
        view = WeakReference(viewImpl)
    }

    fun onClickTermsAndConditionsLink(
        index: Int,
        uiModel: FlexibleProductTermsAndConditionUiModel
    ) {

        // Index 0 maps to EXTENDED and any other index, negatives included, maps to BASIC.
        // Tracking runs before the URL lookup, so a click is tracked even when the map has no URL
        // for that type and nothing opens.
        val urlType = if (index == 0) {
            tracker.onTermsAndConditionsShown(uiModel.insurance.type, uiModel.insurance.policy, true)
            InsuranceURLType.EXTENDED
        } else {
            tracker.onSummaryOfConditionsShown(uiModel.insurance.type, uiModel.insurance.policy, true)
            InsuranceURLType.BASIC
        }

        uiModel.insurance.conditionsUrls[urlType]?.let { url ->
            pdfViewPage.navigate(PdfNavigationModel(url.toString(), uiModel.webViewTitle))
        }
    }

    interface View {
        fun show(uiModel: FlexibleProductTermsAndConditionUiModel)
    }
}
