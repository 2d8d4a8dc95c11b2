/*
 * Holds one contract template setting, with its key, template file and the file's MD5 checksum;
 * every field is non-null, so each must be supplied.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class ContractConfig(
    val contractKey: String,
    val contractName: String,
    val createTime: String,
    val createUserId: String,
    val objId: String,
    val remark: String,
    val scence: String,
    val status: String,
    val templateFile: String,
    val templateFileMd5: String,
    val updateTime: String,
    val updateUserId: String
) : Serializable
