package com.talratec.videoplayer2.meta;

/**
 * 正在播放的条目的信息（由使用者实现）
 */
public interface MetaData {
}
