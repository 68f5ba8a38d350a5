package com.welvavik.pressure.bp.widget.typeredit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Types its text out one character at a time. setText gives the text to type; while typing is
 * started or paused it shows only the characters typed so far, otherwise the whole text.
 */
public class TyperEditText extends AppCompatEditText {

    private static final long CHAR_DELAY_MS = 40L;

    private CharSequence fullText;
    /**
     * Characters shown while typing is started or paused.
     */
    private int typedCount;
    private boolean typing;
    private boolean showingTyped;
    private TyperWriteListener writeListener;
    private final Runnable typeNextChar = this::typeNextChar;

    public TyperEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (showingTyped) {
            super.setText(text, type);
            return;
        }
        fullText = text == null ? "" : text;
        super.setText(typing ? typedText() : fullText, type);
    }

    public void setOnWriteTextChangedListener(TyperWriteListener listener) {
        writeListener = listener;
    }

    /**
     * Types the text from its first character.
     */
    public void start() {
        resumeTyping(-1);
    }

    /**
     * Shows the characters up to index and types on from the next one.
     */
    public void resumeTyping(int index) {
        removeCallbacks(typeNextChar);
        typing = true;
        typedCount = Math.max(0, Math.min(index + 1, text().length()));
        showTyped();
        postDelayed(typeNextChar, CHAR_DELAY_MS);
    }

    /**
     * Holds the typing where it is; resumeTyping goes on.
     */
    public void pause() {
        removeCallbacks(typeNextChar);
    }

    /**
     * Ends the typing and shows the whole text.
     */
    public void stop() {
        removeCallbacks(typeNextChar);
        typing = false;
        typedCount = text().length();
        showTyped();
    }

    private void typeNextChar() {
        if (!typing) {
            return;
        }
        if (typedCount < text().length()) {
            typedCount++;
            showTyped();
            if (writeListener != null) {
                writeListener.onTypingIndexChanged(typedCount - 1);
            }
        }
        if (typedCount < text().length()) {
            postDelayed(typeNextChar, CHAR_DELAY_MS);
        } else if (writeListener != null) {
            writeListener.onTypingFinished();
        }
    }

    private CharSequence text() {
        return fullText == null ? "" : fullText;
    }

    private CharSequence typedText() {
        return text().subSequence(0, Math.min(typedCount, text().length()));
    }

    private void showTyped() {
        showingTyped = true;
        setText(typedText());
        showingTyped = false;
        setSelection(length());
    }
}
