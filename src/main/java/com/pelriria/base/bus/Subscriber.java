package com.pelriria.base.bus;

import java.lang.reflect.Method;

/**
 * One registration on ShuZiBus: the method to invoke and the object to invoke it on (null for a
 * static method).
 */
public class Subscriber {
    private Method method;
    private Object object;

    public Subscriber() {
    }

    public Subscriber(Method method, Object object) {
        this.method = method;
        this.object = object;
    }

    public Method getMethod() {
        return method;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
