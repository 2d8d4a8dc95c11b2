/*
 * Groups module and work order identifiers for a sign-out statistics query, and each defaults to
 * null.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class SignOutStatisticsQueryParam(val moduleId:String?=null,
                                       val moduleIndex:String?=null,
                                       val workOrderId:String?=null): Serializable
