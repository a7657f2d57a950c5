package com.caltarix.ancillaries.presentation.flexibleproducts

import com.caltarix.ancillaries.presentation.flexibleproducts.mapper.FlexibleProductToVoucherMapper
import com.caltarix.ancillaries.presentation.flexibleproducts.tracker.FlexibleProductsTracker

/**
 * Presenter of the voucher product widget; the widget itself is not in the app.
 */
class VoucherProductWidgetPresenter(
    private val mapper: FlexibleProductToVoucherMapper,
    private val tracker: FlexibleProductsTracker
)
