/*
 * Holds one question and its answer text as two plain strings, each set and read through its own
 * getter and setter with no checks.
 */
package com.welvavik.pressure.bp.beans;

/**
 * One question of an article with its answer.
 */
public class InfoDetailItemModel {

    private String question;
    private String content;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
