package com.caltarix.data.tracker

import com.caltarix.domain.helpers.ABTestHelper
import javax.inject.Inject

/**
 * The user's A/B test assignments for the analytics dimensions.
 */
class ABTestHelperImpl @Inject constructor() : ABTestHelper
