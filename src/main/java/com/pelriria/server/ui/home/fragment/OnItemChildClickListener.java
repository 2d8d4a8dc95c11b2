/*
 * Callback that reports a click inside a list item by position.
 */
package com.pelriria.server.ui.home.fragment;

public interface OnItemChildClickListener {
    void onItemChildClick(int position);
}
