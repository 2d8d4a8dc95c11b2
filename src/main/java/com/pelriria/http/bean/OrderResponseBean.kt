/*
 * Declares a public top-level mutable list of seven education-level labels.
 */
package com.pelriria.http.bean

val educationList = mutableListOf("硕士及以上", "本科", "大专", "中专", "高中", "初中", "小学")
