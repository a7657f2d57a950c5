/*
 * Holds the resource id of the help_menu menu resource.
 */
package com.obrenex.lib.checkout.impl;

public final class R$menu {
  public static final int help_menu = 2131755015;
}
