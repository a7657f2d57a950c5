package garnofen.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "garnofen.core";
  public static final String BUILD_TYPE = "release";
  public static final String PAYMENT_URL_DEV = "https://payments-dev.example/pay/paymentform";
  public static final String PAYMENT_URL_PROD = "https://payments.example/pay/paymentform";
  public static final String SDK_VERSION_ENGINE_SVN = "null";
  public static final String SDK_VERSION_NAME = "15.5.1";
}
