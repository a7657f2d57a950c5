package com.caltarix.data.entity;

/**
 * One item of a spinner that shows a text and an icon. The icon is a drawable id, or an image url
 * loaded in place of the placeholder drawable.
 */
public interface BaseSpinnerItem {

  /**
   * The localizable key of the text, or an empty string when the text is given as it is.
   */
  String getShownTextKey();

  int getImageId();

  String getImageUrl();

  int getPlaceHolder();

  String getShownText();

  /**
   * The model that the item stands for.
   */
  Object getData();
}
