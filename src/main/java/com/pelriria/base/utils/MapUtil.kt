/*
 * Converts distances in metres to kilometre text or numbers, and maps a map scale to a zoom level.
 */
package com.pelriria.base.utils

import java.math.BigDecimal

object MapUtil{
    fun M2KM(destance:Int):String{
        // Divides by 1000 to one decimal place, rounding away from zero, so 1201 gives 1.3 and
        // "1.3KM".
        return (BigDecimal(destance).divide(BigDecimal("1000"),1, BigDecimal.ROUND_UP).toDouble()).toString()+"KM"
    }

    fun M2Format(destance: Int):Double{
        // Below 1000 the value stays in metres, so 999 gives 999.0. From 1000 on it is kilometres
        // with M2KM's rounding, so 1000 gives 1.0.
        return if (destance<1000) destance.toDouble()
        else (BigDecimal(destance).divide(BigDecimal("1000"),1, BigDecimal.ROUND_UP).toDouble())
    }

    /**
     * @param scale 地图比例尺
     * @return 返回zoom缩放参数
     * */
    fun scale2Zoom(scale: Int):Float{
        var zoom=20F
        // The ranges are inclusive. For example, 300 falls in 201..500 and gives 14, and any scale
        // up to 10, including zero or negative values, gives 19.
        when{
            scale<=10->{zoom=19F }
            scale in 11..25->{ zoom=18F }
            scale in 26..50->{ zoom=17F }
            scale in 51..100->{ zoom=16F }
            scale in 101..200->{ zoom=15F }
            scale in 201..500->{ zoom=14F }
            scale in 501..1000->{ zoom=13F }
            scale in 1001..2000->{ zoom=12F }
            scale in 2001..5000->{ zoom=11F }
            scale in 5001..10000->{ zoom=10F }
            scale in 10001..20000->{ zoom=9F }
            scale in 20001..30000->{ zoom=8F }
            scale in 30001..50000->{ zoom=7F }
            scale in 50001..100000->{ zoom=6F }
            scale in 100001..200000->{ zoom=5F }
            scale in 200001..500000->{ zoom=4F }
            scale in 500001..1000000->{ zoom=3F }
            scale>1000000->{ zoom=2F }
        }
        return zoom
    }
}
