package com.galnenix.android.ship;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
