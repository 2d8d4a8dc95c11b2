/*
 * Callback that reports a click on a list item by position.
 */
package com.pelriria.server.ui.home.fragment;

public interface OnItemClickListener {
    void onItemClick(int position);
}
