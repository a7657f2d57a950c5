/*
 * Hilt entry point through which the fragment component injects the cancellation-policy sheet's
 * fields.
 */
package com.caltarix.bookingdetails.presentation.dialog.cancellationpolicy;

public interface CancellationPolicyBottomSheetDialog_GeneratedInjector {
  void injectCancellationPolicyBottomSheetDialog(
      CancellationPolicyBottomSheetDialog cancellationPolicyBottomSheetDialog);
}
