package com.sydafen.yz.base

/**
 * A failure that the server reported with its own code.
 */
class APIException(val code: Int, message: String?) : RuntimeException(message)
