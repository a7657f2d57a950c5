package com.caltarix.domain.security

/**
 * Encrypts and decrypts the bookings kept on the device.
 */
interface Cipher
