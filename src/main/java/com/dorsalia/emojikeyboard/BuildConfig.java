package com.dorsalia.emojikeyboard;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
