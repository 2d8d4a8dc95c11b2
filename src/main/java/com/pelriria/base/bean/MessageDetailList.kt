/*
 * Wraps one page of PageData items with its index, size and totals, and implements
 * java.io.Serializable.
 */
package com.pelriria.base.bean

import java.io.Serializable

data class MessageDetailList(
    val pageData: List<PageData>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
):Serializable
