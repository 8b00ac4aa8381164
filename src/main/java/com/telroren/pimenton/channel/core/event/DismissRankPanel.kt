package com.telroren.pimenton.channel.core.event

/**
 * 关闭排行榜
 */
class DismissRankPanel
