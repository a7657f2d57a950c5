package com.caltarix.dataodigeo.home.debugoptions.repository

import com.caltarix.dataodigeo.home.debugoptions.net.controller.QAModeNetControllerInterface
import com.caltarix.domain.core.Executor
import com.caltarix.home.debugoptions.data.QAModeRepository

/**
 * The QA (test back end) settings of the debug options, from the MSL.
 */
class QAModeRemoteSource(
    private val qaModeNetController: QAModeNetControllerInterface,
    private val executor: Executor
) : QAModeRepository
