/*
 * Serializable holder for an array of GuShiDetailBean entries, with bean accessors and
 * constructors; toString prints every entry through Arrays.toString.
 */
package com.dalsarel.gen.gushi.gushi.bean;

import java.io.Serializable;
import java.util.Arrays;

public class GuShiBean implements Serializable {

    public GuShiDetailBean[] beans;

    public GuShiDetailBean[] getBeans() {
        return beans;
    }

    public void setBeans(GuShiDetailBean[] beans) {
        this.beans = beans;
    }

    public GuShiBean() {

    }

    public GuShiBean(GuShiDetailBean[] beans) {
        this.beans = beans;
    }

    @Override
    public String toString() {
        return "GuShiBean{" +
                "beans=" + Arrays.toString(beans) +
                '}';
    }
}
