// Stand-in for Cobblemon's buffer helpers: strings as a length and UTF-8 bytes, enum constants by ordinal.
package com.cobblemon.mod.common.util

import io.netty.buffer.ByteBuf

fun ByteBuf.writeString(value: String) {
    val bytes = value.toByteArray()
    writeInt(bytes.size)
    writeBytes(bytes)
}

fun ByteBuf.readString(): String = String(ByteArray(readInt()).also { readBytes(it) })

fun <T : Enum<T>> ByteBuf.writeEnumConstant(value: T) {
    writeInt(value.ordinal)
}

fun <T : Enum<T>> ByteBuf.readEnumConstant(type: Class<T>): T = type.enumConstants[readInt()]
