/*
 * Pairs a reflected method with the @BusInterface annotation found on it.
 */
package com.pelriria.base.bus;

import java.lang.reflect.Method;

public class MethodWrapper {
    public BusInterface busInterface;
    public Method method;
}
