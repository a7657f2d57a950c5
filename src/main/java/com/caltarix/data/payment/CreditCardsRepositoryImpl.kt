package com.caltarix.data.payment

import com.caltarix.domain.payment.repository.CreditCardsRepository

/**
 * The credit cards saved in the user's account.
 */
class CreditCardsRepositoryImpl : CreditCardsRepository
