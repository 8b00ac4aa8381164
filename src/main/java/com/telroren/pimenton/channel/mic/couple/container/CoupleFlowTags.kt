/*
 * Shared log tag for the couple flow container's Logger calls.
 */
package com.telroren.pimenton.channel.mic.couple.container

const val TAG = "CoupleFlowContainer"
