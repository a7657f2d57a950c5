/*
 * Carries the product types a user moment may offer for one booking.
 */
package com.caltarix.home.domain.model

data class UserMomentProduct(val products: List<UserMomentProductType>)
