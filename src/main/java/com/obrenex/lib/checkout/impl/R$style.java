/*
 * Holds the resource id of the CustomBottomSheetDialog style.
 */
package com.obrenex.lib.checkout.impl;

public final class R$style {
  public static final int CustomBottomSheetDialog = 2132148993;
}
