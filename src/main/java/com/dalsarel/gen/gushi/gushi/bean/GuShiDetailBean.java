/*
 * A plain Serializable holder whose two public fields Gson fills; a field missing from the JSON
 * stays null.
 */
package com.dalsarel.gen.gushi.gushi.bean;

import java.io.Serializable;

/**
 * One story: its title and its text.
 */
public class GuShiDetailBean implements Serializable {

    public String title;
    public String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
