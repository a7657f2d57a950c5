/*
 * Declares the single method through which an AwarenessBottomSheetDialogFragment receives its
 * dependencies.
 */
package com.obrenex.lib.checkout.impl.ui;

public interface AwarenessBottomSheetDialogFragment_GeneratedInjector {
  void injectAwarenessBottomSheetDialogFragment(
      AwarenessBottomSheetDialogFragment awarenessBottomSheetDialogFragment);
}
