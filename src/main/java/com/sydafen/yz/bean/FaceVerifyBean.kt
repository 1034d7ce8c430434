package com.sydafen.yz.bean

/**
 * 功能描述: 人脸识别参数
 */
data class FaceVerifyBean(
    val agreementNo: String = "",
    val bizSeqNo: String = "",
    val faceId: String = "",
    val openApiAppId: String = "",
    val openApiNonce: String = "",
    val openApiSign: String = "",
    val openApiUserId: String = ""
)
