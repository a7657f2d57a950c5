/*
 * Dagger-built CancellationPolicyRepository that holds a device-side source and a front-end API
 * source.
 */
package com.caltarix.bookingdetails.data.repository

import com.caltarix.bookingdetails.data.datasource.api.CancellationPolicyApi
import com.caltarix.bookingdetails.data.datasource.local.CancellationPolicyLocalDataSource
import com.caltarix.bookingdetails.domain.repository.CancellationPolicyRepository
import javax.inject.Inject

class CancellationPolicyRepositoryImpl @Inject constructor(
    private val localDataSource: CancellationPolicyLocalDataSource,
    private val api: CancellationPolicyApi,
) : CancellationPolicyRepository
