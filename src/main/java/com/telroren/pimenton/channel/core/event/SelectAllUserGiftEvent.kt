package com.telroren.pimenton.channel.core.event

/**
 * 送个全场
 */
class SelectAllUserGiftEvent
