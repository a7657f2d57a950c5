package com.caltarix.dataodigeo.tracker.dimension

import com.caltarix.domain.helpers.ABTestHelper

/**
 * The analytics custom dimensions, from the user's A/B test partitions.
 */
class CustomDimensionController(private val abTestHelper: ABTestHelper)
