package com.caltarix.domain.payment.repository

/**
 * The credit cards saved in the user's account.
 */
interface CreditCardsRepository
