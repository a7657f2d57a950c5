/*
 * Tags each insurance conditions page URL as basic or extended.
 */
package com.caltarix.domain.entities.shoppingcart.response

enum class InsuranceConditionsUrlType {
    BASIC,
    EXTENDED
}
