package com.caltarix.domain.helpers

/**
 * The user's A/B test assignments, as sent with the analytics custom dimensions.
 */
interface ABTestHelper
