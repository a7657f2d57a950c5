package com.caltarix.domain.entities.ancillaries.flexibleproducts

import com.caltarix.domain.entities.ancillaries.insurances.Insurance

/**
 * Terms and conditions links of an insurance; webViewTitle titles the opened document.
 */
data class FlexibleProductTermsAndConditionUiModel(
    val insurance: Insurance,
    val webViewTitle: String
)
