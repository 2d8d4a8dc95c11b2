package com.pelriria.base.bus;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记订阅方法，value 为事件名；在 BusCallback 子类的方法上使用，
 * 通过 ShuZiBus.getDefault().register(callback) 注册，unRegister(callback) 取消注册
 */
@Target(ElementType.METHOD)//这个注解相当于作用于方法
@Retention(RetentionPolicy.RUNTIME)//运行时注解
@Documented
public @interface BusInterface {
    /**
     * @return 事件名
     */
    String value();
}
