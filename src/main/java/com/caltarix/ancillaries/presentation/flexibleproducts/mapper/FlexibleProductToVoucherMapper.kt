package com.caltarix.ancillaries.presentation.flexibleproducts.mapper

/**
 * Maps flexible products to the voucher widget; only its presenter's factory builds it so far.
 */
class FlexibleProductToVoucherMapper
