package com.caltarix.data.bookingflow

import android.app.job.JobParameters
import android.app.job.JobService

/**
 * Creates the shopping cart in the background.
 */
class AsyncCreateShoppingCartManagerImpl {

    /**
     * The job that the system runs to create the cart; no cart creation is scheduled in this
     * build, so a started job has nothing left to do.
     */
    class CreateShoppingCartJobService : JobService() {
        override fun onStartJob(params: JobParameters?): Boolean = false

        override fun onStopJob(params: JobParameters?): Boolean = false
    }
}
