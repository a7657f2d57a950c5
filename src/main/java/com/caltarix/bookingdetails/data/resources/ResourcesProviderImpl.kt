/*
 * Dagger-built ResourcesProvider with a no-argument @Inject constructor.
 */
package com.caltarix.bookingdetails.data.resources

import com.caltarix.bookingdetails.domain.resources.ResourcesProvider
import javax.inject.Inject

class ResourcesProviderImpl @Inject constructor() : ResourcesProvider
