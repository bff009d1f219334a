/*
 * Holds one request outcome as data, error, business code, message and HTTP status. Both codes
 * default to 500, so an instance built without them is not successful. Success needs HTTP 200 and
 * business code 0, and component1 and component2 let callers destructure it as (data, error).
 * Equality and hashing cover all five fields.
 */
package com.welsatra.card.vip.net.coroutine

/**
 * 请求结果统一包装
 */
class ApiResponse<D>(private val data: D? = null, private val error: Throwable? = null,
                     private val code: Int = 500, private val msg: String? = null, private val httpCode: Int = 500) {
    operator fun component1(): D? = data

    operator fun component2(): Throwable? = error

    fun getDataOrNull(): D? = data

    /**
     * A 200/0 response whose data is null counts as successful but has no data.
     */
    fun hasData(): Boolean = isSuccess() && getDataOrNull() != null

    fun getCode(): Int = code

    /**
     * return error message
     */
    fun getMsg(): String? = msg

    fun isSuccess(): Boolean = httpCode == 200 && code == 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ApiResponse<*>

        if (data != other.data) return false
        if (error != other.error) return false
        if (code != other.code) return false
        if (msg != other.msg) return false
        if (httpCode != other.httpCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + code
        result = 31 * result + (msg?.hashCode() ?: 0)
        result = 31 * result + httpCode
        return result
    }

    override fun toString(): String {
        return "Resp(data=$data, t=$error, code=$code, msg=$msg, httpCode=$httpCode)"
    }


}
