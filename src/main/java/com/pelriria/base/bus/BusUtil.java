/*
 * Finds by reflection each @BusInterface-annotated method a class exposes, and caches the list per
 * class name so ShuZiBus scans a class once. Public methods from getMethods come first. Then every
 * interface of the class and its superclasses is scanned, recursing into superinterfaces and
 * skipping methods already listed. Invoking an interface's Method on an object still runs that
 * object's implementation.
 */
package com.pelriria.base.bus;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusUtil {
    private static final String TAG = "BusUtil";
    /**
     * Maps a class name to its annotated methods. Entries are never removed, and callers get the
     * cached list itself rather than a copy.
     */
    private static final Map<String, List<MethodWrapper>> listMethodWrapperMap = new HashMap<>();

    public static List<MethodWrapper> getAllBusInterface(Class clazz) {
        String canonicalName = clazz.getName();
        if (listMethodWrapperMap.containsKey(canonicalName)) {
            List<MethodWrapper> list = listMethodWrapperMap.get(canonicalName);
            if (list != null) {
                return list;
            }
        }
        List<MethodWrapper> list = new ArrayList<>();
        Method[] methods = clazz.getMethods();
        for (Method method : methods) {
            MethodWrapper mw = getMethodWrapper(method);
            if (mw != null) {
                list.add(mw);
            }
        }
        // This loop reassigns clazz, which is why the cache key was taken first. It finds
        // annotations that sit only on interface methods, since an overriding class method does
        // not carry them.
        for (; clazz != null; clazz = clazz.getSuperclass()) {
            Class[] cw = clazz.getInterfaces();
            addMethod(list, cw);
        }
        listMethodWrapperMap.put(canonicalName, list);
        return list;
    }

    private static MethodWrapper getMethodWrapper(Method method) {
        for (Annotation annotation : method.getAnnotations()) {
            if (annotation instanceof BusInterface) {
                MethodWrapper mw = new MethodWrapper();
                mw.busInterface = (BusInterface) annotation;
                mw.method = method;
                return mw;
            }
        }
        return null;
    }

    private static boolean containsMethod(List<MethodWrapper> list, Method method) {
        for (MethodWrapper mw : list) {
            if (mw.method.equals(method)) {
                return true;
            }
        }
        return false;
    }


    private static void addMethod(List<MethodWrapper> list, Class[] cs) {
        for (Class aClass : cs) {
            Method[] methods = aClass.getMethods();
            for (Method method : methods) {
                MethodWrapper mw = getMethodWrapper(method);
                if (mw != null && !containsMethod(list, method)) {
                    list.add(mw);
                }
            }
            Class[] cw = aClass.getInterfaces();
            addMethod(list, cw);

        }
    }
}
