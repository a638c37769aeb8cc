/*
 * Called from setCurrentItem, on the message thread, when a new video starts.
 */
package com.talratec.videoplayer2.manager;

import com.talratec.videoplayer2.meta.MetaData;

/**
 * 当前播放的条目变化时回调
 */
public interface PlayerItemChangeListener {
    void onPlayerItemChanged(MetaData currentItemMetaData);
}
