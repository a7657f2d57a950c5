/*
 * Builds a URL from its parts, or splits a whole URL back into parts. Builder collects a path and
 * an insertion-ordered parameter map, or a whole URL string. When a URL was given, build() first
 * cuts it at the first '?' into path and query, drops any '#' fragment from the query part and
 * decodes each key=value pair into the map. It then encodes the map back into a query string. The
 * resulting UrlBuilder offers read-only parameters, the encoded query, and getUrl, which appends
 * that query to the path. Encoding and decoding both follow UTF-8 form rules, so a space leaves as
 * '+'.
 */
package com.caltarix.common;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An address and its query parameters: built from a path and a map (the query is form-encoded in
 * UTF-8), or read back from a whole URL (its query decoded into the map).
 */
public class UrlBuilder {

    private static final String CHARSET = "UTF-8";

    private final String path;
    private final Map<String, String> params;
    /**
     * Already form-encoded. It is empty when there are no parameters, the case getUrl checks
     * first.
     */
    private final String queryString;

    private UrlBuilder(String path, Map<String, String> params, String queryString) {
        this.path = path;
        this.params = params;
        this.queryString = queryString;
    }

    public Map<String, String> getParams() {
        return Collections.unmodifiableMap(params);
    }

    public String getQueryString() {
        return queryString;
    }

    /**
     * Throws MalformedURLException when the path has no protocol that java.net.URL knows, as with
     * a bare "p?x=1".
     */
    public URL getUrl() throws MalformedURLException {
        if (queryString.isEmpty()) {
            return new URL(path);
        }
        // A path that already holds '?' gets '&' instead, so path "p?a=1" and query "b=2" give
        // "p?a=1&b=2".
        return new URL(path + (path.contains("?") ? "&" : "?") + queryString);
    }

    public static class Builder {
        private String path = "";
        /**
         * LinkedHashMap keeps insertion order, so the query lists parameters in the order they
         * were added. A key added again keeps its first position but takes its last value.
         */
        private final Map<String, String> params = new LinkedHashMap<>();
        /**
         * Null unless the URL constructor was used. When it is set, build() takes the path from it
         * and replaces any value given to path().
         */
        private String url;

        public Builder() {
        }

        /** Reads the path and the query parameters of a whole URL when built. */
        public Builder(String url) {
            this.url = url;
        }

        public Builder path(String path) {
            this.path = path == null ? "" : path;
            return this;
        }

        /**
         * A null map is ignored. Entries are added to the earlier ones, and on a shared key the
         * later value wins.
         */
        public Builder params(Map<String, String> params) {
            if (params != null) {
                this.params.putAll(params);
            }
            return this;
        }

        /**
         * UnsupportedEncodingException comes from the encoder and decoder signatures, and the JVM
         * always supports UTF-8. A malformed '%' escape in the URL makes URLDecoder throw
         * IllegalArgumentException.
         */
        public UrlBuilder build() throws UnsupportedEncodingException {
            if (url != null) {
                int query = url.indexOf('?');
                // With no '?', the whole string becomes the path and no parameters are read from
                // it.
                path = query < 0 ? url : url.substring(0, query);
                if (query >= 0) {
                    String raw = url.substring(query + 1);
                    int fragment = raw.indexOf('#');
                    // For example, the query "x=1&&y&z=a%20b#f" loses "#f" and skips the empty
                    // piece between the two '&'. It yields x=1, y with an empty value (no '=') and
                    // z="a b".
                    for (String pair : (fragment < 0 ? raw : raw.substring(0, fragment)).split("&")) {
                        if (pair.isEmpty()) {
                            continue;
                        }
                        int eq = pair.indexOf('=');
                        // The pair is split at its first '=', so "k=a=b" gives key k and value
                        // "a=b".
                        String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), CHARSET);
                        String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), CHARSET);
                        // Parameters from the URL are put after any given through params(), so on
                        // a shared key the URL's value wins. A key repeated inside the URL keeps
                        // its last value.
                        params.put(key, value);
                    }
                }
            }
            // Each entry becomes key=value, joined by '&'. A null value is written as "k=", and
            // the decoded z="a b" from above comes back as "z=a+b".
            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(URLEncoder.encode(param.getKey(), CHARSET)).append('=')
                        .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), CHARSET));
            }
            return new UrlBuilder(path, params, query.toString());
        }
    }
}
