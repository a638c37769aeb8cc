/*
 * Text helpers for TextView layout. toSBC widens ASCII to full-width forms, and StringFilter swaps
 * some Chinese punctuation for ASCII and strips 『』.
 */
package com.mitario.mechanicalmall.utils;

/**
 * 文字排版：半角转全角、替换中文标点，避免 TextView 换行参差不齐
 */
public class MyTextView {
    /**
     * 半角字符转全角
     */
    public static String toSBC(String input) {
        if (input == null) {
            return "";
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] > 32 && c[i] < 127) {
                // Printable ASCII from 33 to 126 shifts by 65248 into the full-width block: 'A'
                // (65) becomes 65313, the full-width Ａ.
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }

    /**
     * 中文标点换成英文标点，去掉特殊字符
     */
    public static String StringFilter(String str) {
        // str must not be null, because it is dereferenced at once. The brackets, exclamation mark
        // and colon are swapped, then 『』 are removed and the ends trimmed.
        str = str.replaceAll("【", "[").replaceAll("】", "]").replaceAll("！", "!").replaceAll("：", ":");
        return str.replaceAll("[『』]", "").trim();
    }
}
