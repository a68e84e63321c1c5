/*
 * Formats a CharSequence the way String.format does while keeping its styling spans. format scans
 * the text for specifiers, replaces each one in place, and returns an immutable SpannedString. The
 * Context overload reads both the template and the locale from resources, and the plain overload
 * uses the default locale.
 */
package com.galvoro.core.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;

import androidx.annotation.StringRes;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanFormatter {

    /**
     * Group 1 is an explicit "n$" index, "<", or empty; group 2 holds flags, width and precision;
     * group 3 is the conversion, where "t" or "T" takes a second letter.
     */
    public static final Pattern FORMAT_SEQUENCE = Pattern.compile("%([0-9]+\\$|<?)([^a-zA-z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])");

    public static SpannedString format(Context context, @StringRes int id, Object... args) {
        final Locale locale = context.getResources().getConfiguration().locale;
        final CharSequence formatStr = context.getText(id);
        return format(locale, formatStr, args);
    }

    public static SpannedString format(CharSequence formatStr, Object... args) {
        return format(Locale.getDefault(), formatStr, args);
    }

    /**
     * Make the format for SpannedString, similar to String.format
     *
     * @param locale   the target locale
     * @param formatStr format string with markup
     * @param args     the arguments for the format string.
     * @return a SpannedString with the formatted text; Spanned arguments for %s keep their spans
     */
    public static SpannedString format(Locale locale, CharSequence formatStr, Object... args) {
        SpannableStringBuilder out = new SpannableStringBuilder(formatStr);
        int start = 0, i = -1;
        while (start < out.length()) {
            Matcher matcher = FORMAT_SEQUENCE.matcher(out);
            if (!matcher.find(start)) {
                break;
            }

            start = matcher.start();
            int end = matcher.end();

            String argIndexStr = matcher.group(1);
            String flags = matcher.group(2);
            String conversion = matcher.group(3);
            CharSequence substitution;
            if (conversion.equals("%")) {
                substitution = "%";
            } else if (conversion.equals("n")) {
                substitution = "\n";
            } else {
                int index;
                if (argIndexStr.equals("")) {
                    index = ++i;
                } else if (argIndexStr.equals("<")) {
                    index = i;
                } else {
                    // explicit "n$" index does not move the running argument counter
                    index = Integer.parseInt(argIndexStr.substring(0, argIndexStr.length() - 1)) - 1;
                }
                // Explicit indices are one-based, so "%2$s" reads args[1], and "<" reuses the last
                // implicit index; too few args throw ArrayIndexOutOfBoundsException.
                Object arg = args[index];
                // A Spanned argument for %s is inserted as it is, so its spans survive, but any
                // flags such as a width are dropped.
                if (conversion.equals("s") && arg instanceof Spanned) {
                    substitution = (Spanned) arg;
                } else {
                    // Each specifier is formatted on its own: "%1$.2f" with 3.14159 gives index 0,
                    // flags ".2", and String.format("%.2f") returns "3.14".
                    substitution = String.format(locale, "%" + flags + conversion, arg);
                }
            }
            out.replace(start, end, substitution);
            // Scanning resumes after the inserted text, so a substituted "%d" is not formatted
            // again; "Hi %s!" with "Bob" replaces offsets 3 to 5 and continues at 6.
            start += substitution.length();
        }
        return new SpannedString(out);
    }
}
