package com.caltarix.presenter.contracts.views.holder

/**
 * The rate-the-app card of the trips list.
 */
interface AppRateCardHolderInterface
