/*
 * Carries an id and a certificateStatue that defaults to 1 when not given.
 */
package com.pelriria.base.bean

data class UpdateCAStatueDto(

    var certificateStatue: Int = 1,
    var id: String?

)
