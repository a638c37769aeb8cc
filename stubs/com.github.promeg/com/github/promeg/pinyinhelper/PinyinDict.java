// Stand-in for the word-dictionary type of com.github.promeg's pinyin helper (not served): words
// mapped to their syllables, which take precedence over the per-character readings.
package com.github.promeg.pinyinhelper;

import java.util.Map;

public interface PinyinDict {
    Map<String, String[]> mapping();
}
