package com.pelriria.base.bean.pki.v2x

import com.sun.jna.Pointer
import java.util.Date

/**
 * 设备密钥与证书（PKI）接口：密钥对生成、用设备公钥加密/私钥解密、设备证书状态与导出
 */
interface V2XSdkInterface {

    /**
     * 0 没有密钥对，1 有密钥对但没有设备证书，3 密钥对与设备证书都已就绪
     */
    val keyCertStatus: Int

    /**
     * 设备证书的到期时间，没有证书时为 null
     */
    val certValidityNotAfter: Date?

    /**
     * 指定封存本地私钥所用的白盒密钥（V2XWhiteboxImpl.get_bean 取得）
     */
    fun seal_assign_default(bean: Pointer?)

    fun log_set_path(path: String?)

    /**
     * 生成并保存新的密钥对，成功返回 0
     */
    fun gen_keypair(): Int

    /**
     * 用设备公钥加密，返回 Base64；没有密钥对时返回 null
     */
    fun encrypt(data: ByteArray?): String?

    /**
     * 解密 encrypt 的结果；失败时返回 null
     */
    fun decrypt(data: String?): ByteArray?

    /**
     * 设备证书（DER 的 Base64，即 PEM 正文），没有证书时返回 null
     */
    fun certExport(): String?
}
