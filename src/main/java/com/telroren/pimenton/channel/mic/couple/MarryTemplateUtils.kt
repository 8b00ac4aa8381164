/*
 * Declares a singleton object that has no members.
 */
package com.telroren.pimenton.channel.mic.couple

object MarryTemplateUtils
