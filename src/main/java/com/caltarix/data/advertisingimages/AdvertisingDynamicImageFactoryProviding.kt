package com.caltarix.data.advertisingimages

/**
 * Makes the advertising images of one product of the app (one factory a product, collected in a set).
 */
interface AdvertisingDynamicImageFactoryProviding
