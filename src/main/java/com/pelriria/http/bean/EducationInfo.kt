package com.pelriria.http.bean

import java.io.Serializable

/**
 * Unlike the other beans here, both fields are non-null with no defaults.
 */
data class EducationInfo(
    val educationName: String,
    val educationCode: String
) : Serializable
