/*
 * Top-level mutable state that any code can read or reset; it starts empty, false and null.
 */
package com.pelriria.http.model

import com.pelriria.http.bean.BookingServiceBean

var changeVisitTimeLiveBusKey = ""
var needRefreshTodayList = false
var inWorkingServiceBean: BookingServiceBean? = null
