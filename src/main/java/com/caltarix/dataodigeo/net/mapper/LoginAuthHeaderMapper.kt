package com.caltarix.dataodigeo.net.mapper

/**
 * Builds the authorization header of a login.
 */
class LoginAuthHeaderMapper
