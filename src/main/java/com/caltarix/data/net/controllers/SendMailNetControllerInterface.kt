package com.caltarix.data.net.controllers

/**
 * The MSL mail of the user's rating feedback.
 */
interface SendMailNetControllerInterface
