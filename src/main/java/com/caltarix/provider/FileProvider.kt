package com.caltarix.provider

/**
 * Where the app keeps the files it downloads.
 */
interface FileProvider
