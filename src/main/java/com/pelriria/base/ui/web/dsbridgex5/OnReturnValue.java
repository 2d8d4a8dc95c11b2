package com.pelriria.base.ui.web.dsbridgex5;

/**
 * Callback that hands one value of type T to onValue.
 */
public interface OnReturnValue<T> {
    /**
     * @param retValue 返回值
     */
    public void onValue(T retValue);
}
