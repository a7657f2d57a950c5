package com.caltarix.home.debugoptions.data

/**
 * The QA switches of the debug options.
 */
interface QAModeRepository
