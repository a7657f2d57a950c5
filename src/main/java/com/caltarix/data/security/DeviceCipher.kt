package com.caltarix.data.security

import com.caltarix.domain.security.Cipher

/**
 * A cipher of the bookings kept on the device, with the key named [keyAlias].
 */
class DeviceCipher(private val keyAlias: String) : Cipher
