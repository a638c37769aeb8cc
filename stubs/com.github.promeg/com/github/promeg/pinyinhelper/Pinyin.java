// Stand-in for com.github.promeg's Pinyin (not served), written from this app's calls. Each
// character becomes one upper-case syllable without tone (from pinyin4j's first reading, ü as V),
// except where the longest word of an added dictionary matches there; characters that are not
// Chinese stay as they are. Items are joined by the separator: 北京 -> BEI'JING.
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Pinyin {
    private static final Map<String, String[]> WORDS = new ConcurrentHashMap<>();
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private Pinyin() {
    }

    public static Config newConfig() {
        return new Config();
    }

    /** Starts over with the config's dictionaries. */
    public static void init(Config config) {
        WORDS.clear();
        for (PinyinDict dict : config.dicts) add(dict);
    }

    public static void add(PinyinDict dict) {
        if (dict != null) WORDS.putAll(dict.mapping());
    }

    public static String toPinyin(String str, String separator) {
        if (str == null) return null;
        int longest = 0;
        for (String word : WORDS.keySet()) longest = Math.max(longest, word.length());
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < str.length(); ) {
            int len = Math.max(1, Math.min(longest, str.length() - i));
            while (len > 1 && !WORDS.containsKey(str.substring(i, i + len))) len--;
            String[] syllables = WORDS.get(str.substring(i, i + len));
            if (syllables == null) syllables = new String[]{toPinyin(str.charAt(i))};
            for (String s : syllables) {
                if (out.length() > 0) out.append(separator);
                out.append(s);
            }
            i += len;
        }
        return out.toString();
    }

    private static String toPinyin(char c) {
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            return readings == null || readings.length == 0 ? String.valueOf(c) : readings[0];
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return String.valueOf(c);
        }
    }

    public static final class Config {
        private final List<PinyinDict> dicts = new ArrayList<>();

        private Config() {
        }

        public Config with(PinyinDict dict) {
            if (dict != null) dicts.add(dict);
            return this;
        }
    }
}
