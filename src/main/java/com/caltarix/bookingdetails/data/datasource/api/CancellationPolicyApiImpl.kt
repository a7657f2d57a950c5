/*
 * Dagger-built CancellationPolicyApi with a no-argument @Inject constructor.
 */
package com.caltarix.bookingdetails.data.datasource.api

import javax.inject.Inject

class CancellationPolicyApiImpl @Inject constructor() : CancellationPolicyApi
