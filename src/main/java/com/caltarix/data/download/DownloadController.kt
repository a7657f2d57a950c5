package com.caltarix.data.download

/**
 * Downloads files (boarding passes, invoices) to the device.
 */
interface DownloadController
