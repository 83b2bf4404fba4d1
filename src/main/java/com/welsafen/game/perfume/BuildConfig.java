package com.welsafen.game.perfume;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
