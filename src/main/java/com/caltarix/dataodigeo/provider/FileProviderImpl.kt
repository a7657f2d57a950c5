package com.caltarix.dataodigeo.provider

import android.content.Context
import com.caltarix.provider.FileProvider

/**
 * The app's files, under the application's own storage.
 */
class FileProviderImpl(private val context: Context) : FileProvider
