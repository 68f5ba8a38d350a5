package com.welvavik.pressure.bp.widget.typeredit;

/**
 * Follows a {@link TyperEditText} as it types its text out.
 */
public interface TyperWriteListener {

    /**
     * The whole text is shown.
     */
    void onTypingFinished();

    /**
     * @param index index of the character just typed; resumeTyping(index) goes on after it
     */
    void onTypingIndexChanged(int index);
}
