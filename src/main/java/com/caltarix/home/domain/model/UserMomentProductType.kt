/*
 * Product kinds for the user moment: accommodation, or none available.
 */
package com.caltarix.home.domain.model

enum class UserMomentProductType {
    ACCOMMODATION,
    NO_PRODUCT_AVAILABLE
}
