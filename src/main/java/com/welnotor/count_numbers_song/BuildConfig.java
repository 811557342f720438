package com.welnotor.count_numbers_song;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
