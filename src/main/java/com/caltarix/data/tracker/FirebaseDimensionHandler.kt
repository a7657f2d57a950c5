package com.caltarix.data.tracker

/**
 * The custom dimensions (user properties) that go with each Firebase analytics event.
 */
class FirebaseDimensionHandler
