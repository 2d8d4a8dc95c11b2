/*
 * Holds a single public, mutable url string with no validation or behaviour.
 */
package com.pelriria.base.ui.web.bean;

public class UrlBean {
    public String url;
}
