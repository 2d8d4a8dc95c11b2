/*
 * Specialises BaseObserver for BaseBean-wrapped responses, so subclasses receive the unwrapped T.
 */
package com.pelriria.base.rx

import com.pelriria.base.net.bean.BaseBean

abstract class BaseBeanObserver<T> : BaseObserver<BaseBean<T>, T>()
