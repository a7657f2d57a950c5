package com.caltarix.ui.extensions

import com.caltarix.domain.entities.Configuration

/**
 * The site code that the web funnel URLs carry for this configuration: its market.
 */
fun Configuration.getInterfaceValue(): String = currentMarket.marketId
