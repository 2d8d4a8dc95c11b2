/*
 * Gives native code a 32-byte key. The key is the SHA-256 digest of a fixed seed joined with the
 * current number, written into JNA memory whose pointer is stored in the caller's reference.
 */
package com.pelriria.base.pki

import com.sun.jna.Memory
import com.sun.jna.ptr.PointerByReference
import java.security.MessageDigest

/**
 * 白盒密钥：按编号（bean）给出封存本地私钥用的 32 字节密钥，交给 V2XSdkInterface.seal_assign_default
 */
class V2XWhiteboxImpl private constructor() {

    private var currentBeanNum = "1"

    /**
     * 持有已交出的内存，避免在被读取前回收
     */
    private var beanMemory: Memory? = null

    @Synchronized
    fun get_bean(bean: PointerByReference) {
        // With the default number "1", the digest input is "pelriria-v2x-whitebox-1", encoded as
        // UTF-8.
        val key = MessageDigest.getInstance("SHA-256").digest("$BEAN_SEED-$currentBeanNum".toByteArray())
        val memory = Memory(key.size.toLong())
        memory.write(0, key, 0, key.size)
        // Each call replaces the block held here, so only the most recent block is kept alive.
        beanMemory = memory
        bean.value = memory
    }

    @Synchronized
    fun set_current_bean_num(num: String) {
        currentBeanNum = num
    }

    companion object {
        private const val BEAN_SEED = "pelriria-v2x-whitebox"
        private val whitebox by lazy { V2XWhiteboxImpl() }

        @JvmStatic
        fun getInstance(): V2XWhiteboxImpl = whitebox
    }
}
