package com.caltarix.domain.navigation;

/**
 * A page that is given its parameter first and opened later.
 */
public interface AutoPage<T> {
    T getParams();

    void setParams(T params);

    void navigate();
}
