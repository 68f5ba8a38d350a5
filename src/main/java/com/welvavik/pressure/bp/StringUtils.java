package com.welvavik.pressure.bp;

/**
 * The code hides some of its strings behind decode calls. Nothing is decoded here: the first
 * argument is returned as it is.
 */
public class StringUtils {

    public static String decode(String text, String key) {
        return text;
    }
}
