/*
 * States that each player message reports through VideoPlayerManagerCallback; ERROR replaces the
 * state when a message's action throws.
 */
package com.talratec.videoplayer2;

/**
 * 播放器消息执行到的状态
 */
public enum PlayerMessageState {
    IDLE,
    CREATING_PLAYER_INSTANCE,
    PLAYER_INSTANCE_CREATED,
    SETTING_DATA_SOURCE,
    DATA_SOURCE_SET,
    PREPARING,
    PREPARED,
    STARTING,
    STARTED,
    STOPPING,
    STOPPED,
    RESETTING,
    RESET,
    CLEARING_PLAYER_INSTANCE,
    PLAYER_INSTANCE_CLEARED,
    ERROR
}
