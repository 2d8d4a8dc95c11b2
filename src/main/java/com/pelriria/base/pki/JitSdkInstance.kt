/*
 * Holds one shared V2X SDK handle rooted in the app's certificate directory and builds a
 * certificate subject string for a gateway ID. First access of the object creates the pki/cert
 * folder, copies the root PEM from assets if it is absent, then creates the SDK with a random pin.
 */
package com.pelriria.base.pki

import com.pelriria.base.bean.pki.util.FileKit
import com.pelriria.base.bean.pki.v2x.V2XSdkImpl
import com.pelriria.base.bean.pki.v2x.V2XSdkInterface
import com.pelriria.base.utils.APPUtil
import com.pelriria.base.utils.DeviceIdUtils
import com.pelriria.base.utils.TimeUtils
import com.pelriria.base.utils.encryption.MessageDigestUtils
import com.pelriria.configure.APILibAPP

import java.io.File
import java.util.UUID

import kotlin.text.Charsets

object JitSdkInstance {

    /**
     * Each read yields a new random UUID, so the value handed to the SDK cannot be read back from
     * here.
     */
    val pin: String get() = UUID.randomUUID().toString()

    var pkiDir: String = FileKit.getCertDir(APILibAPP.get())
    /**
     * Must stay after pkiDir: properties initialise in order, and getJitSdk reads pkiDir.
     */
    var v2XSdkInterface: V2XSdkInterface = getJitSdk()

    const val COMMON_CERTIFICATE_INDEX = 0
    const val CERTIFICATE_INDEX = 1

    private fun getJitSdk(): V2XSdkInterface {
        if (!File(pkiDir + "/pki/cert").exists()) {
            File(pkiDir + "/pki/cert").mkdirs()
        }
        if (!File(pkiDir + "/gwm_root.pem").exists()) {
            FileKit.copyAssetFile(APILibAPP.get(), "gwm_root.pem", pkiDir)
        }
        return V2XSdkImpl.getInstance(
            pin,
            pkiDir,
            pkiDir + "/pki/cert",
            pkiDir + "/gwm_root.pem"
        )
    }

    fun getCertSubject(gwId: String): String {
        // When package info is missing, resource id 0 is used, and getString throws
        // Resources.NotFoundException for it.
        val cn = "${APILibAPP.get().resources.getString(APPUtil.getPackageInfo(APILibAPP.get())?.applicationInfo?.labelRes ?: 0)}-AD-${APILibAPP.getChannelInfo().regionCode}"
        // SHA-256 over package name, gwId and device ID, in hex; substring(16, 48) keeps 32 of the
        // 64 hex characters. A null package name contributes the text "null".
        val hmacKey = MessageDigestUtils.toHex(MessageDigestUtils.sha256(APPUtil.getPackageInfo(APILibAPP.get())?.packageName
                + "${gwId}"
                + "${DeviceIdUtils.getDeviceId(APILibAPP.get())}").toByteArray(Charsets.UTF_8)).substring(16, 48)
        val city = "ST=${FileKit.readAssetsJson(APILibAPP.get(), "gwm_config", "cert_subject_st")}"
        // The CN joins "LGW", the label-region part, the hash slice and the timestamp, in that
        // order, followed by slash-separated O, OU and ST fields.
        return "/CN=LGW${cn}${hmacKey}${TimeUtils.getCurrentTimestampTen()}/O=Northwind Autoworks Inc./OU=EE System Design Dept/${city}"
    }
}
