/*
 * Converts domain collection options into spinner items. Each option's method, fee and
 * installments are copied onto a new ShoppingCartCollectionOptionSpinner, and then every item
 * builds its label and logo from the Context.
 */
package com.obrenex.flightcheckout.impl.ui;

import android.content.Context;

import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartCollectionMapper {

  /**
   * Returns a new list in input order, or an empty list for empty input; a null list throws
   * NullPointerException at the loop.
   */
  public static List<ShoppingCartCollectionOptionSpinner> mapToCollectionOptionSpinner(
    List<ShoppingCartCollectionOption> options, Context context) {
    List<ShoppingCartCollectionOptionSpinner> spinners = new ArrayList<>();
    for (ShoppingCartCollectionOption option : options) {
      ShoppingCartCollectionOptionSpinner spinner = new ShoppingCartCollectionOptionSpinner();
      spinner.setMethod(option.getMethod());
      spinner.setFee(option.getFee());
      spinner.setInstallments(option.getInstallments());
      spinners.add(spinner);
    }
    // Resources are built only after copying, because generateResources reads the method set
    // above.
    if (!spinners.isEmpty()) {
      for (ShoppingCartCollectionOptionSpinner spinner : spinners) {
        spinner.generateResources(context);
      }
    }
    return spinners;
  }
}
