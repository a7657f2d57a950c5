package com.caltarix.domain.entities.shoppingcart.response

/**
 * One way of paying a collection option in installments.
 */
class InstallmentInformationDescription
