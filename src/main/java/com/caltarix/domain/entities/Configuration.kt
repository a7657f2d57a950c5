package com.caltarix.domain.entities

/**
 * The app's configuration for the market the user is in.
 */
class Configuration(val currentMarket: Market)
