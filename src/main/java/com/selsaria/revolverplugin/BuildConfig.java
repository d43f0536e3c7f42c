package com.selsaria.revolverplugin;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
