package com.pelriria.base.mvp

/**
 * MVP 的视图层，由页面实现，presenter 通过它回传结果
 */
interface BaseView
