package com.telroren.pimenton.protocol.eventbus

/**
 * 反馈继续
 */
class FeedbackContinueEvent
