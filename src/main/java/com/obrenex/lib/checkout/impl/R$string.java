/*
 * Holds string resource ids for the deeplink scheme and two external-payment hosts.
 */
package com.obrenex.lib.checkout.impl;

public final class R$string {
  public static final int deeplink_host_external_payment = 2132084849;

  public static final int deeplink_host_external_payment_old = 2132084850;

  public static final int deeplink_scheme = 2132084870;
}
