/*
 * Carries one bookmark row as four strings: novel id, bookmarked text, position and time. There is
 * no constructor with arguments, so values go in one by one through the setters, and nothing here
 * checks or converts them.
 */
package com.pelneza.test.mensa.provider;

/**
 * One stored bookmark of a novel, as DataHelper.selectAll reads it back.
 */
public class BookMark {

    private String novelId;
    private String content;
    private String position;
    private String time;

    public String getNovelId() {
        return novelId;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
