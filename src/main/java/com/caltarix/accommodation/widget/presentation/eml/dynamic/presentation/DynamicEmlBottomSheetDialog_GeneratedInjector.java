/*
 * Declares the Hilt hook that injects dependencies into a DynamicEmlBottomSheetDialog.
 */
package com.caltarix.accommodation.widget.presentation.eml.dynamic.presentation;

public interface DynamicEmlBottomSheetDialog_GeneratedInjector {
  void injectDynamicEmlBottomSheetDialog(DynamicEmlBottomSheetDialog dynamicEmlBottomSheetDialog);
}
