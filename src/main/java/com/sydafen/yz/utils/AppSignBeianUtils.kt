/*
 * Reads the running app's own signing certificates from PackageManager and turns each one into MD5
 * and SHA-1 fingerprints plus its RSA public-key modulus, all written as colon-separated uppercase
 * hex. getSignInfo does all the work and returns an empty or partial list if anything fails.
 * printBeianInfo only logs each entry that getSignInfo returns.
 */
package com.sydafen.yz.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Log
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.interfaces.RSAPublicKey
import java.util.Locale

/**
 * 安卓工信部备案工具
 */

object AppSignBeianUtils {

    data class SignInfo(
        val md5: String,      // MD5 证书指纹
        val sha1: String,     // SHA1 证书指纹
        val modulus: String,  // 公钥模数（格式化）
    )

    /** 获取签名证书信息 */
    fun getSignInfo(context: Context): List<SignInfo> {
        val result = mutableListOf<SignInfo>()
        try {
            val packageInfo: PackageInfo
            val signatures: Array<Signature>?

            // 兼容 Android 9.0
            packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
            } else {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNATURES
                )
            }

            // 获取签名数组（兼容所有版本）
            signatures =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // With several signers, only the current signers are taken; otherwise the
                    // rotation history is used, so a single signer that rotated keys yields
                    // several entries.
                    if (packageInfo.signingInfo?.hasMultipleSigners() == true) {
                        packageInfo.signingInfo?.apkContentsSigners
                    } else {
                        packageInfo.signingInfo?.signingCertificateHistory
                    }
                } else {
                    @Suppress("DEPRECATION")
                    packageInfo.signatures
                }

            // One factory is reused for every signature, and each signature's raw bytes are parsed
            // as an X.509 certificate.
            val certFactory = CertificateFactory.getInstance("X.509")

            signatures?.forEach { signature ->
                val certBytes = signature.toByteArray()

                val cert = certFactory
                    .generateCertificate(certBytes.inputStream()) as X509Certificate

                val encoded = cert.encoded

                // 计算 MD5 SHA1
                val md5 = bytesToHex(MessageDigest.getInstance("MD5").digest(encoded))
                val sha1 = bytesToHex(MessageDigest.getInstance("SHA1").digest(encoded))

                // 公钥模数
                val modulus = (cert.publicKey as RSAPublicKey).modulus
                // A non-RSA key makes the cast above throw; the catch then ends the loop, so only
                // the certificates handled before it stay in the result.
                val formatModulus = formatModulus(modulus)

                result.add(SignInfo(md5, sha1, formatModulus))
            }

        } catch (e: Exception) {
            // Failures are only printed, so a caller cannot tell an error apart from an app with
            // no readable signatures.
            e.printStackTrace()
        }
        return result
    }

    private fun formatModulus(bigInt: BigInteger): String {
        // toString(16) drops leading zeros, so an odd-length string gets one 0 in front before it
        // is split into byte pairs, e.g. 0xABC -> "0abc" -> "0A:BC".
        val hex = bigInt.toString(16)
        return (if (hex.length % 2 != 0) "0$hex" else hex)
            .chunked(2)
            .joinToString(":") { it.uppercase(Locale.ROOT) }
    }

    @Throws(IOException::class)
    private fun bytesToHex(bytes: ByteArray): String {
        // Each byte becomes two uppercase digits, negative bytes included, e.g. [0x0F, -1] ->
        // "0F:FF".
        return bytes.joinToString(":") { "%02X".format(it) }
    }

    /** 打印到日志 */
    fun printBeianInfo(context: Context) {
        getSignInfo(context).forEachIndexed { i, sign ->
            Log.e("BEIAN", "====== 签名 #$i ======")
            Log.e("BEIAN", "MD5: ${sign.md5}")
            Log.e("BEIAN", "SHA1: ${sign.sha1}")
            Log.e("BEIAN", "公钥Modulus:\n${sign.modulus}")
        }
    }
}
