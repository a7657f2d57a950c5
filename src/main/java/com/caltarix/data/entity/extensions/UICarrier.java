package com.caltarix.data.entity.extensions;

/**
 * An airline as the frequent-flyer screens show it: its code, name and logo.
 */
public class UICarrier {

  private final String code;
  private final String name;
  private final String imageUrl;

  public UICarrier(String code, String name, String imageUrl) {
    this.code = code;
    this.name = name;
    this.imageUrl = imageUrl;
  }

  public String getCode() {
    return code;
  }

  public String getName() {
    return name;
  }

  public String getImageUrl() {
    return imageUrl;
  }
}
