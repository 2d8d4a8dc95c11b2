/*
 * Looks up contract document URLs by fixed keys. Each getter reads a JSON ContractConfig stored in
 * MKUtil and returns its templateFile.
 */
package com.pelriria.base.utils

import com.google.gson.reflect.TypeToken
import com.pelriria.http.bean.ContractConfig

object ContractConfigUtil {

    private fun obtainContractUrlByKey(contractKey: String): String {
        // Returns "" when nothing is stored under the key or when parsing throws, so callers never
        // get an exception from here.
        return try {
            MKUtil.getInstance().getString(contractKey).let {
                if (StringUtils.isNotEmpty(it)) {
                    JsonUtil.getGson().fromJson<ContractConfig>(
                        it,
                        object : TypeToken<ContractConfig>() {}.type
                    )
                        .templateFile
                } else {
                    ""
                }
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Each getter maps to one storage key, and its stored JSON must deserialize to ContractConfig.
     */
    fun getLoginUserProtocolUrl() = obtainContractUrlByKey("service-login-user_contract")

    fun getLoginPrivacyPolicyUrl() = obtainContractUrlByKey("service-login-user_secret")

    fun getPayableByInstalmentsUrl() = obtainContractUrlByKey("tools-agreement")

}
