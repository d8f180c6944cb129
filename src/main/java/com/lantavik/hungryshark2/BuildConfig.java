package com.lantavik.hungryshark2;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
