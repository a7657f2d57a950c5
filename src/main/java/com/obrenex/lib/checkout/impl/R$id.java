/*
 * Holds the integer view-id constants that the binding classes pass to
 * ViewBindings.findChildViewById, and to getResourceName for the error text when a lookup fails.
 * Some ids, such as closeButton, title and progressBar, are used by more than one layout's
 * binding.
 */
package com.obrenex.lib.checkout.impl;

public final class R$id {
  public static final int closeButton = 2131428302;

  public static final int dismissButton = 2131428659;

  public static final int fl_container_external_payment = 2131429046;

  public static final int followInstructionsBanner = 2131429082;

  public static final int header = 2131429334;

  public static final int help = 2131429362;

  public static final int info = 2131429605;

  public static final int instructionBanner = 2131429633;

  public static final int merchantBanner = 2131430195;

  public static final int nonMerchantInstructionsBanner = 2131430351;

  public static final int paymentWebView = 2131430525;

  public static final int progressBar = 2131430915;

  public static final int subtitle = 2131431653;

  public static final int title = 2131432129;

  public static final int webView = 2131433115;
}
