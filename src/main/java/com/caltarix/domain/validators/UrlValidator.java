package com.caltarix.domain.validators;

/**
 * Checks URLs given by the server.
 */
public interface UrlValidator {
}
