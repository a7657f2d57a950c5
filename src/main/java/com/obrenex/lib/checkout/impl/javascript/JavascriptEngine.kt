/*
 * Declares an internal interface with no members, which JavascriptEngineImpl implements.
 */
package com.obrenex.lib.checkout.impl.javascript

internal interface JavascriptEngine {
}
