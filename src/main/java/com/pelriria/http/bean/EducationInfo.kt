/*
 * Serializable non-null education name and code pair, plus a fixed, ordered list of education
 * labels.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class EducationInfo(
    val educationName: String,
    val educationCode: String
) : Serializable

/**
 * 学历选择列表，顺序与学历编码 1、3、4、5、6、7、8 对应
 */
fun getEducationList(): List<String> = listOf("硕士及以上", "本科", "大专", "中专", "高中", "初中", "小学")
