/*
 * Keeps one SPSingleton per preferences file name in a shared map and wraps that file's
 * SharedPreferences with chained put methods and typed getters. String, object and list values go
 * through putString, which by default AES-encrypts them with one key held in the companion, and
 * getString reverses this on read. The key is set up on the first get() of a name: that file's
 * sp_aes_tag entry is decrypted through JitSdkInstance.v2XSdkInterface, or, when the entry is
 * empty, a key is made and stored there encrypted. getCipher makes a new key if the held one is
 * missing or not 16 characters long. Each put writes through one shared editor and saves at once,
 * by commit unless applyMode() was called since the last get().
 */
package com.pelriria.base.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.pelriria.base.pki.JitSdkInstance
import com.pelriria.base.pki.V2XWhiteboxImpl
import com.pelriria.base.utils.aes.AES
import com.pelriria.base.utils.log.KLog
import com.pelriria.configure.APILibAPP
import com.sun.jna.Pointer
import com.sun.jna.ptr.PointerByReference
import java.util.concurrent.atomic.AtomicInteger

/**
 *
 * sp 存储工具类；
 *  - 默认按单例模式创建，一个 [SPSingleton] 对应一个 sp 文件存储；
 *  - 存取操作可选择是否采用加密方式进行，内置默认加密方法实现，简单、一般的加密实现，可自行调试；
 **@apiNote 使用示例
 *
 * 1. SPSingleton.get("fileName").putString(USER_NAME, "张三")
 *  - 采用默认加密方式（内置默认加密方法），保存字符串类型数据，sp文件为fileName，是存取的KEY值为 [USER_NAME]；
 *
 * 2. SPSingleton.get("fileName").putString(USER_NAME, "张三", false)
 *  - 采用不加密方式，保存字符串类型数据，sp文件为fileName，是存取的KEY值为 [USER_NAME]；
 *
 * 3. SPSingleton.get("fileName").applyMode().putString(USER_NAME, "张三")
 *  - commit和apply区别
 *    1)apply没有返回值而commit返回boolean表明修改是否提交成功 2)apply是将修改数据原子提交到内存,
 *    而后异步真正提交到硬件磁盘,而commit是同步的提交到硬件磁盘,因此,在多个并发的提交commit的时候,
 *    他们会等待正在处理的commit保存到磁盘后在操作,从而降低了效率。而apply只是原子的提交到内存,
 *    后面有调用apply的函数的将会直接覆盖前面的内存数据,这样从一定程度上提高了很多效率。
 *    3)apply方法不会提示任何失败的提示
 *    由于在一个进程中,sharedPreference是单实例,一般不会出现并发冲突,如果对提交的结果不关心的话,
 *    建议使用apply,当然需要确保提交成功且有后续操作的话,还是需要用commit的
 *
 **/
class SPSingleton private constructor(name: String) {
    /**
     * Set by applyMode() and cleared by commit() and by every get(), so apply mode lasts only for
     * calls chained after one get().
     */
    private var isApplyMode = false
    var sharedPreferences: SharedPreferences? = null
        get() {
            return field;
        }

    /**
     * Created once in init and reused by every put and removeKey; each of them saves immediately,
     * so edits never pile up between calls.
     */
    private val editor: SharedPreferences.Editor

    /**
     * 开启apply 模式，只对此次修改提交apply模式，
     */
    fun applyMode(): SPSingleton {
        this.isApplyMode = true;
        return this;
    }

    /**
     * 自动执行commit 操作
     */
    fun commit() {
        this.isApplyMode = false;
        this.editor.commit();
    }

    fun putBoolean(key: String, value: Boolean): SPSingleton {
        editor.putBoolean(key, value)
        save()
        return this
    }

    /**
     * commit() blocks until the data is written and returns a result, which is ignored here;
     * apply() returns at once and writes in the background.
     */
    private fun save() {
        if (isApplyMode) {
            editor.apply()
        } else {
            editor.commit()
        }
    }

    fun putFloat(key: String, value: Float): SPSingleton {
        editor.putFloat(key, value)
        save()
        return this
    }

    fun getFloat(key: String, defValue: Float): Float {
        // The getters read SharedPreferences directly and never decrypt; the !! relies on init
        // having set sharedPreferences.
        return sharedPreferences!!.getFloat(key, defValue)
    }

    fun putLong(key: String, value: Long): SPSingleton {
        editor.putLong(key, value)
        save()
        return this
    }

    fun getLong(key: String, defValue: Long): Long {
        return sharedPreferences!!.getLong(key, defValue)
    }

    fun putInt(key: String, value: Int): SPSingleton {
        editor.putInt(key, value)
        save()
        return this
    }

    /**
     * 使用默认加密方式存储字符串值
     *
     * @param key   键
     * @param value 值
     */
    fun putString(key: String, value: String?, isCipher: Boolean = true): SPSingleton {
        // Null or empty values are skipped, so any old value under key stays in place; removeKey
        // is the way to clear it.
        if (value.isNullOrEmpty()) {
            return this
        }
        // With isCipher set, the stored text is the Base64 AES output, and it must be read back
        // with the same isCipher to get the plain text.
        editor.putString(key, if (isCipher) encrypt(key, value) else value)
        save()
        return this
    }

    /**
     * 根据key 获取对象值
     */
    fun <T> getObject(key: String, clazz: Class<T>, isCipher: Boolean = true): T? {
        // A missing key yields the default "", which the check below turns into null.
        val objectValue = getString(key, "", isCipher)
        var result: T? = null
        if (!objectValue.isNullOrEmpty()) {
            try {
                // Any parse failure, including garbage left by decrypting with a different key,
                // ends in null instead of an exception.
                result = JsonUtil.parseJsonToObject(objectValue, clazz)
            } catch (e: Exception) {
                // 解析失败时返回 null
            }
        }
        return result
    }

    /**
     * 根据key 存储对象值
     */
    fun putObject(key: String, value: Any,isCipher: Boolean = true): SPSingleton {
        return putString(key, JsonUtil.objectToJson(value),isCipher)
    }


    /**
     * 根据key 获取集合 对象值
     */
    fun <T> getList(key: String, isCipher: Boolean = true): List<T> {
        val result: MutableList<T> = ArrayList()
        // A null default lets a missing key be told apart from a stored value; a missing key
        // returns the empty list.
        val objectValue =
            getString(key, null, isCipher)
        return if (objectValue != null) {
            // The element type comes from SPListTypeToken rather than from T, so Gson picks the
            // element types from the JSON itself.
            JsonUtil.getGson().fromJson<ArrayList<T>>(
                objectValue,
                SPListTypeToken().type
            )
        } else result
    }

    /**
     * 设置自动加密存储集合对象
     */
    fun <T> putList(key: String, list: List<T>, isCipher: Boolean = true): SPSingleton {
        return putString(key, JsonUtil.objectToJson(list), isCipher)
    }

    /**
     * 默认AES加密算法，密钥由 getCipher 获取;如果有更高敏感数据保存要求，请根据业务自行替换加密算法
     *
     * @param key   键
     * @param value 要加密的数据
     */
    private fun encrypt(key: String, value: String): String {
        // The key parameter is not used; every entry in every file shares the one companion key.
        val cipher = getCipher()
        if (cipher.isNullOrEmpty()) {
            // Encryption throws when no key can be had, while decrypt passes the data through
            // unchanged in the same case.
            throw RuntimeException(" cipher is null")
        }
        return AES.encryptToBase64(value, cipher)
    }

    /**
     * 默认AES解密算法，密钥由 getCipher 获取，密钥为空时原样返回;具体请根据业务自行替换解密算法
     *
     * @param key   键
     * @param value 要解密的数据
     */
    private fun decrypt(key: String, value: String): String? {
        val cipher = getCipher()
        return if (cipher.isNullOrEmpty()) {
            value;
        } else AES.decryptFromBase64(value, cipher)
    }

    @JvmOverloads
    fun getString(key: String, defValue: String? = "", isCipher: Boolean = true): String? {
        val result = sharedPreferences!!.getString(key, defValue)
        // Decrypts only when the stored value is non-empty, differs from defValue and isCipher is
        // set; e.g. with defValue "" a missing key returns "", and a stored value equal to
        // defValue also comes back raw.
        return if (!result.isNullOrEmpty() && !TextUtils.equals(result, defValue) && isCipher) {
            decrypt(key, result)
        } else result
    }

    /**
     * 根据键移除缓存
     */
    fun removeKey(key: String) {
        editor.remove(key)
        save()
    }

    fun getInt(key: String, defValue: Int): Int {
        return sharedPreferences!!.getInt(key, defValue)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return sharedPreferences!!.getBoolean(key, defValue)
    }

    companion object {
        const val SP_SSO = "SP_SSO"
        private val DEFAULT = "default"
        var ai: AtomicInteger = AtomicInteger(-1)

        @Volatile
        private var cipher: String? = null

        val instanceMap = HashMap<String, SPSingleton>()

        @JvmStatic
        @JvmOverloads
        operator fun get(name: String = "text"): SPSingleton {
            // The first locked check is a fast path; the recheck inside the lock makes only one
            // thread build the instance and run the setup for a name.
            if (synchronized(SPSingleton::class.java) { instanceMap[name] == null }) {
                synchronized(SPSingleton::class.java) {
                    if (instanceMap[name] == null) {
                        instanceMap[name] = SPSingleton(name)
                        // This native setup runs on each first get() of a new name, before any key
                        // work; get_bean fills poi, and its value is then passed to
                        // seal_assign_default.
                        val poi = PointerByReference(Pointer.NULL)
                        V2XWhiteboxImpl.getInstance().get_bean(poi)
                        JitSdkInstance.v2XSdkInterface?.seal_assign_default(poi.value);
                        V2XWhiteboxImpl.getInstance().set_current_bean_num("1");
                        JitSdkInstance.v2XSdkInterface?.log_set_path(JitSdkInstance.pkiDir + "/log.txt")
                        // The white_box_key flag is set first and gen_keypair called after it, so
                        // the key pair is generated once per file.
                        val whiteBoxKey = instanceMap[name]!!.getBoolean("white_box_key",false);
                        if(!whiteBoxKey){
                            instanceMap[name]?.putBoolean("white_box_key",true)
                            JitSdkInstance.v2XSdkInterface?.gen_keypair();
                        }

                        // Read with isCipher false because sp_aes_tag holds the AES key itself,
                        // encrypted by v2XSdkInterface rather than by AES.
                        val spAesTag = instanceMap[name]?.getString("sp_aes_tag", isCipher = false);
                        // cipher lives in the companion and is shared by every file, so a first get()
                        // of a new name reloads it from that file's sp_aes_tag, or stores the key
                        // already loaded there when the tag is empty.
                        if (spAesTag.isNullOrEmpty()) {
                            // A held key of the correct 16-character length is reused; otherwise
                            // AES.getUUID() is used, or the fixed fallback string when that
                            // returns null.
                            if (cipher == null || cipher!!.length != 16) {
                                cipher = AES.getUUID() ?: "F34927A66CC9EEB5";
                            }
                            val data = cipher?.toByteArray();
                            instanceMap[name]?.putString("sp_aes_tag",
                                JitSdkInstance.v2XSdkInterface?.encrypt(data) ?: "",false)
                            KLog.d("SPSingleton","=================>> getCipher1 null $cipher")
                        }else{
                            val code = JitSdkInstance.v2XSdkInterface?.decrypt(spAesTag);
                            // A null result gives an empty key, which getCipher later replaces
                            // because its length is not 16.
                            cipher = String(code?: ByteArray(0));
                            KLog.d("SPSingleton","=================>> getCipher1 sp  $cipher")
                        }

                    }
                }
            }
            synchronized(SPSingleton::class.java) {
                // Every get() turns apply mode off, so applyMode() has to be chained again after
                // each get().
                instanceMap[name]?.isApplyMode = false;
                return instanceMap[name]!!
            }
        }

        /**
         * 缓存的密钥为空或长度不为 16 时，重新生成密钥，
         * 加密后存入默认文件的 sp_aes_tag，再解密得到密钥
         */
        private fun getCipher(): String? {
            if (cipher == null || cipher!!.length != 16) {
                synchronized(SPSingleton::class.java) {
                    if (cipher == null || cipher!!.length != 16) {
                        val resultStr = JitSdkInstance.v2XSdkInterface?.encrypt((AES.getUUID() ?: "F34927A66CC9EEB5").toByteArray());
                        get().putString("sp_aes_tag",resultStr?:"",false);
                        val result = JitSdkInstance.v2XSdkInterface?.decrypt(resultStr);
                        // The key kept is the value decrypted back from the stored tag, so it
                        // matches what a later first get() of "text" would load.
                        cipher = String(result?: ByteArray(0));
                        KLog.d("SPSingleton","=================>> getCipher2  $cipher")
                    }
                }
            }
            KLog.d("SPSingleton","=================>> getCipher  $cipher")
            return cipher
        }
    }

    init {
        // The name "default" maps to the app's default preferences file, not to a file with that
        // name.
        sharedPreferences = if (DEFAULT == name) {
            PreferenceManager.getDefaultSharedPreferences(APILibAPP.get())
        } else {
            APILibAPP.get().getSharedPreferences(name, Context.MODE_PRIVATE)
        }
        editor = sharedPreferences!!.edit()
    }
}
