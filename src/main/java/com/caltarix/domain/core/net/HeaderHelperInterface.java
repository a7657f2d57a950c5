package com.caltarix.domain.core.net;

import java.util.Map;

/**
 * Puts the headers of the MSL REST API into a request's header map. Declared in Java so that
 * Kotlin callers may pass read-only and mutable maps alike.
 */
public interface HeaderHelperInterface {
    void putAccept(MSLVersion version, Map<String, String> headers);

    void putAcceptV4(Map<String, String> headers);

    void putAcceptV5(Map<String, String> headers);

    void putAcceptV6(Map<String, String> headers);

    void putAntibotHeader(Map<String, String> headers);

    /**
     * The user's authorization header, when a user is logged in.
     */
    void putAuthHeader(Map<String, String> headers);

    void putAuthHeader(Map<String, String> headers, String authHeader);
}
