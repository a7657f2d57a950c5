package com.caltarix.data.net.controllers

/**
 * The MSL check of whether this app version is still supported.
 */
interface CheckVersionNetController
