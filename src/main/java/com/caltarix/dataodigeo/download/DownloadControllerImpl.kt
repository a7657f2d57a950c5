package com.caltarix.dataodigeo.download

import android.content.Context
import com.caltarix.data.download.DownloadController
import com.caltarix.provider.FileProvider

/**
 * Downloads files into the app's storage, shared with other apps through [fileProvider].
 */
class DownloadControllerImpl(
    private val context: Context,
    private val fileProvider: FileProvider
) : DownloadController
