/*
 * Stand-in for the Baidu face recognition SDK, which is private and on no public registry: the
 * listener type of its web bridge, which the app only holds.
 */
package com.baidu.ai.face.jsbridge;

public interface Js2NativeListener {
}
