/*
 * Dialing-area entry whose equality ignores abbreviation, so entries differing only there count as
 * duplicates in sets and maps.
 */
package com.pelriria.base.bean

data class AreaCodeBean(
    var countryCode:String?,//例如：“86”
    var countryName:String?,
    var regionCode:String?,//例如：“CN”
    var abbreviation: String?
) {
    override fun hashCode(): Int {
        var result = 17
        // A null field hashes as 0, so an all-null bean gives 17·31·31·31 = 506447.
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + countryName.hashCode()
        result = 31 * result + regionCode.hashCode()
        return result
    }

    /**
     * Compares the same three fields that hashCode uses, keeping equal beans' hashes equal.
     */
    override fun equals(other: Any?): Boolean {
        return run {
            other is AreaCodeBean &&
                    countryCode == other.countryCode &&
                    countryName == other.countryName &&
                    regionCode == other.regionCode
        }
    }
}
