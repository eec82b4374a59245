package com.jalvivio.schoolapp.objects;

/**
 * One resource attached to a homework: an "image" or a "file" with its label, and its address.
 */
public class HomeworkResourceObject {
    private String type;
    private String title;
    private String url;

    public HomeworkResourceObject(String type, String title, String url) {
        this.type = type;
        this.title = title;
        this.url = url;
    }
}
