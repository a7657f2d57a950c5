package com.caltarix.domain.navigation;

/**
 * Opens a deep-link target; a null parameter opens it with no preset data.
 */
public interface DeepLinkPage<T> {
    void navigate(T param);
}
