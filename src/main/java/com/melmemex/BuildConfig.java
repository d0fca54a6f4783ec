package com.melmemex;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
