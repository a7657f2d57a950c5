package com.caltarix.dataodigeo.tracker.facebook

/**
 * The Facebook app events logger.
 */
interface FacebookAppEventsLogger
