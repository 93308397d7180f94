package com.zalroria.smokingbattery;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
