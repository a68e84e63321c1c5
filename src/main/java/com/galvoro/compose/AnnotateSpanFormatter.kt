/*
 * Turns a string resource with printf-style placeholders into an AnnotatedString by putting
 * CharSequence arguments in place of the placeholders. The Composable overload only supplies the
 * current Context. The other overload cuts the format into a list of plain pieces and resolved
 * arguments, then appends that list in order to a builder.
 */
package com.galvoro.compose

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import com.galvoro.core.ui.SpanFormatter

object AnnotateSpanFormatter {
    @Composable
    fun buildSpan(
        @StringRes formatRes: Int,
        vararg args: CharSequence
    ): AnnotatedString {
        return buildSpan(LocalContext.current, formatRes, *args)
    }

    fun buildSpan(
        context: Context,
        @StringRes formatRes: Int,
        vararg args: CharSequence
    ): AnnotatedString {
        val ret: MutableList<Any> = ArrayList()
        //use Kotlin Collections
        val arr1 = args.mapIndexed { index, cs -> Pair(index, cs) }.toMap()

        // split the format string into plain text and substituted arguments
        var formatted = context.getString(formatRes)
        // index of the last implicitly consumed argument
        var prev = -1
        while (formatted.isNotEmpty()) {
            // A new matcher is made on the remaining text each pass, so match offsets count from
            // the start of what is left.
            val m = SpanFormatter.FORMAT_SEQUENCE.matcher(formatted)
            if (!m.find(0)) {
                ret.add(formatted)
                break
            }
            val plain = formatted.substring(0, m.start(0))
            ret.add(plain)
            val end = m.end(0)
            val num = m.group(1)
            m.group(2)
            val ch = m.group(3)
            // Example: for "%2$s" the position text is "2$", its last character is dropped and 2
            // becomes index 1; "%<s" before any implicit argument reads index -1 and gives empty
            // text.
            val ss: CharSequence = when (ch) {
                "%" -> "%"
                "n" -> "\n"
                else -> {
                    // "" takes the next argument, "<" reuses the previous one, "N$" is an explicit position
                    val index = when (num) {
                        "" -> ++prev
                        "<" -> prev
                        else -> num!!.substring(0, num.length - 1).toInt() - 1
                    }
                    arr1[index] ?: ""
                }
            }
            ret.add(ss)
            formatted = formatted.substring(end)
        }

        val builder = AnnotatedString.Builder()
        // Only String and AnnotatedString pieces are appended; any other CharSequence argument is
        // left out of the result.
        ret.forEach {
            when (it) {
                is String -> builder.append(it)
                is AnnotatedString -> builder.append(it)
            }
        }
        return builder.toAnnotatedString()
    }

}
