/*
 * Converts text into a list with one entry per char. A Chinese character becomes its first
 * lowercase, toneless pinyin reading. Any other char stays as it is, as a one-char string. The
 * shared static format is configured once, in the static block, before any call can use it.
 */
package com.mitario.businessmanagement.utils.search;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;

/**
 * 汉字转拼音（pinyin4j）
 */
public class PinyinUtil {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so a reading such as lü comes out as lv.
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * 每个字一项：汉字取第一个读音（中国 -> [zhong, guo]），其他字符原样保留
     */
    public static List<String> getPinYinList(String text) {
        List<String> list = new ArrayList<>();
        // Null input gives an empty list instead of an exception.
        if (text == null) {
            return list;
        }
        for (char c : text.toCharArray()) {
            String[] readings = null;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            // pinyin4j returns null for a char with no reading, so digits and letters pass
            // through: "A中" gives [A, zhong]. For a character with several readings, only the
            // first is kept.
            list.add(readings == null || readings.length == 0 ? String.valueOf(c) : readings[0]);
        }
        return list;
    }
}
