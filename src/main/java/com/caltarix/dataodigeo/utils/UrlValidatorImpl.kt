package com.caltarix.dataodigeo.utils

import com.caltarix.domain.validators.UrlValidator

/**
 * Checks URLs given by the server.
 */
class UrlValidatorImpl : UrlValidator
