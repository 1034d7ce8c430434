/*
 * Constants for request signing: the debug flag, the secret appended to the signed text, and
 * parameter names.
 */
package com.sydafen.yz.net.sign

/**
 *    desc   : App接口签名配置
 */
object ApiSignConfig {

    const val DEBUG = true

    /** 授权key */
    const val SECRET_KEY = "YOUR_SECRET_KEY"

    const val SIGN = "sign"
    const val TIMESTAMP = "timestamp"
    const val NONCE = "nonce"

}
