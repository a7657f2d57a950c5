/*
 * Represents one payment collection option as a spinner row, holding its method, fee and
 * installments plus a display text and drawable id. generateResources must run before the row is
 * shown, because it fills text and image, which getShownText, toString and getImageId return. Card
 * methods are labelled with the card type's name and get a logo looked up by card code; other
 * methods use their type's value as text.
 */
package com.obrenex.flightcheckout.impl.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obrenex.flightcheckout.impl.R;
import com.caltarix.data.entity.BaseSpinnerItem;
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethod;
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType;
import com.caltarix.domain.entities.shoppingcart.response.InstallmentInformationDescription;
import com.caltarix.ui.utils.ViewUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

public class ShoppingCartCollectionOptionSpinner implements BaseSpinnerItem {

  public CollectionMethod method;
  public List<InstallmentInformationDescription> installments;
  /**
   * Null until generateResources assigns it; getShownText and toString return it as it is.
   */
  @NonNull
  public String text;
  public BigDecimal fee;
  /**
   * Drawable resource id; generateResources sets it to 0 when method is null.
   */
  public int image;

  public CollectionMethod getMethod() {
    return method;
  }

  public void setMethod(CollectionMethod method) {
    this.method = method;
  }

  public void setInstallments(List<InstallmentInformationDescription> installments) {
    this.installments = installments;
  }

  public void setFee(BigDecimal fee) {
    this.fee = fee;
  }

  @Override
  public String getShownTextKey() {
    return "";
  }

  @Override
  public int getImageId() {
    return image;
  }

  @Override
  public String getImageUrl() {
    return null;
  }

  @Override
  public int getPlaceHolder() {
    return 0;
  }

  @Override
  public String getShownText() {
    return text;
  }

  @Override
  public String toString() {
    return text;
  }

  public void generateResources(@NonNull Context context) {
    if (method == null) {
      text = "";
      image = 0;
    } else {
      text = getName(context);
      // Example: card code "XY" formats to "cc_XY" and lowercases to "cc_xy". Locale.ROOT keeps
      // locale-specific case rules out of the resource name. A non-card method gives a null code,
      // which formats as "cc_null".
      image = ViewUtils.getResourceIdByName(context, String.format("cc_%s", getCode()).toLowerCase(Locale.ROOT),
        "drawable", context.getPackageName());
      if (image == 0) {
        // No logo for this card code: use the generic card logo
        image = R.drawable.cc_cu;
      }
    }
  }

  /**
   * Requires a non-null method; the Context argument is not read.
   */
  public String getName(Context context) {
    if (method.getType() == CollectionMethodType.CREDITCARD) {
      return method.getCreditCardType().getName();
    } else {
      return method.getType().value();
    }
  }

  /**
   * Returns null for every non-card type, and generateResources formats that null into the
   * drawable name.
   */
  public String getCode() {
    if (method.getType() == CollectionMethodType.CREDITCARD) {
      return method.getCreditCardType().getCode();
    } else {
      return null;
    }
  }

  @Override
  public Object getData() {
    return null;
  }
}
