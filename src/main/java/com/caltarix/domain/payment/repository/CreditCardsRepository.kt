package com.caltarix.domain.payment.repository

import com.caltarix.domain.core.session.entity.CreditCard

/**
 * The credit cards saved in the user's account.
 */
interface CreditCardsRepository {

    /**
     * The cards of the logged-in user's account; none without a session or when they can't be had.
     */
    suspend fun getCreditCards(): List<CreditCard>
}
