package com.caltarix.data.advertisingimages

import javax.inject.Inject

/**
 * Makes the advertising images of the hotel screens.
 */
class AccommodationAdvertisingDynamicImageFactory @Inject constructor() : AdvertisingDynamicImageFactoryProviding
