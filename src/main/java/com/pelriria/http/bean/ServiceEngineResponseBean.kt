/*
 * Declares one file-level mutable variable.
 */
package com.pelriria.http.bean

/**
 * It starts at -1, which is never a valid list index.
 */
var serviceGuideExpandPosition = -1
