package com.pelriria.base.utils.encryption

/**
 * 加密后，经过转码，传给后端 content 加密后的密文 aesSecretKey 对AES secret key 再次加密，得到的密文 aesVector
 * 对AES IV 再次加密，得到的密文
 *
 */
class CipherTextBean {
    var content: String? = null
    var aesVector: String? = null
    var aesSecretKey: String? = null
}
