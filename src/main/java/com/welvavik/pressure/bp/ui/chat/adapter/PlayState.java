package com.welvavik.pressure.bp.ui.chat.adapter;

/**
 * Where the typing of the latest doctor reply stands (see ChattingAdapter).
 */
public enum PlayState {
    NONE, PLAYING, PAUSE, RESUME
}
