/*
 * Loads Nunito font files from assets on first request and returns the cached Typeface on later
 * calls. The cache is shared by all threads.
 */
package com.welvavik.pressure.bp.common.utils;

import android.graphics.Typeface;

import com.welvavik.pressure.bp.App;

import java.util.HashMap;
import java.util.Map;

public class TypefaceUtils {

	private static final Map<String, Typeface> typefaceCache = new HashMap<>();

	public static Typeface getNunitoMedium() {
		return loadTypeface("fonts/Nunito-Medium.ttf");
	}

	public static Typeface getNunitoBold() {
		return loadTypeface("fonts/Nunito-Bold.ttf");
	}

	public static Typeface getNunitoExtraBold() {
		return loadTypeface("fonts/Nunito-ExtraBold.ttf");
	}

	private static Typeface loadTypeface(String name) {
		try {
			// The check and the insert happen under one lock, so each font is created at most
			// once.
			synchronized (typefaceCache) {
				if (!typefaceCache.containsKey(name)) {
					typefaceCache.put(name, Typeface.createFromAsset(App.getAppContext().getAssets(), name));
				}

				return typefaceCache.get(name);
			}
		} catch (Exception e) {
			// On failure nothing is cached and null is returned, so a later call tries to load the
			// font again.
			return null;
		}
	}
}
