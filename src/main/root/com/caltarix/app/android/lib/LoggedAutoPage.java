package com.caltarix.app.android.lib;

import android.util.Log;

import com.caltarix.domain.navigation.AutoPage;

/**
 * A page of another area that is not in the tree yet: opening it logs the request with its parameter.
 */
final class LoggedAutoPage implements AutoPage<String> {
  private final String page;
  private String params;

  LoggedAutoPage(String page, String params) {
    this.page = page;
    this.params = params;
  }

  @Override
  public String getParams() {
    return params;
  }

  @Override
  public void setParams(String params) {
    this.params = params;
  }

  @Override
  public void navigate() {
    Log.i("Pages", page + " " + params);
  }
}
