/*
 * Dagger-built CancellationPolicyLocalDataSource with a no-argument @Inject constructor.
 */
package com.caltarix.bookingdetails.data.datasource.local

import javax.inject.Inject

class CancellationPolicyLocalDataSourceImpl @Inject constructor() : CancellationPolicyLocalDataSource
