package com.dordevia.plugins;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
