package com.jz.jzdj.util

/** Checks of what a user types: phone numbers, ID cards and passwords. */
object RegexUtil {
    fun isMobile(text: String?): Boolean = text != null && Regex("^1[3-9]\\d{9}$").matches(text)

    fun isIDCard(text: String?): Boolean = text != null && Regex("^\\d{17}[\\dXx]$|^\\d{15}$").matches(text)

    /** 8 to 20 characters with both letters and digits. */
    fun isPassword(text: String?): Boolean =
        text != null && Regex("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,20}$").matches(text)

    /** No run of three or more consecutive digits, up or down (123, 987). */
    fun isNumberDiscontinuity(text: String?): Boolean {
        text ?: return false
        for (i in 2 until text.length) {
            val a = text[i - 2].code; val b = text[i - 1].code; val c = text[i].code
            if (!text[i - 2].isDigit() || !text[i - 1].isDigit() || !text[i].isDigit()) continue
            if ((b - a == 1 && c - b == 1) || (a - b == 1 && b - c == 1)) return false
        }
        return true
    }

    /** No digit three or more times in a row (111). */
    fun isNumberNoRepetition(text: String?): Boolean = text != null && !Regex("(\\d)\\1\\1").containsMatchIn(text)
}
