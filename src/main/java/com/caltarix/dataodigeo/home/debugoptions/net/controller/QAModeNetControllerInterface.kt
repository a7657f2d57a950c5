package com.caltarix.dataodigeo.home.debugoptions.net.controller

/**
 * The QA (test environment) switches of the debug options.
 */
interface QAModeNetControllerInterface
