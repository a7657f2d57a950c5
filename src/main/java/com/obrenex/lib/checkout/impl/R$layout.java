/*
 * Holds layout resource ids. The binding classes' inflate methods pass activity_checkout_web_view,
 * activity_external_payment_old, dialog_3ds_payment_help_info, dialog_awareness and
 * external_payment_view to LayoutInflater.inflate.
 */
package com.obrenex.lib.checkout.impl;

public final class R$layout {
  public static final int activity_checkout_web_view = 2131623999;

  public static final int activity_external_payment_old = 2131624007;

  public static final int dialog_3ds_payment_help_info = 2131624342;

  public static final int dialog_awareness = 2131624343;

  public static final int external_payment_view = 2131624482;

  public static final int fragment_awareness_bottom_sheet_dialog = 2131624540;

  public static final int fragment_payment_help_bottom_sheet_dialog = 2131624557;
}
