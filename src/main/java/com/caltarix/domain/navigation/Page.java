package com.caltarix.domain.navigation;

/**
 * Opens a screen for a parameter. Declared in Java so that callers of a parameterless page may
 * pass null.
 */
public interface Page<T> {
    void navigate(T param);
}
