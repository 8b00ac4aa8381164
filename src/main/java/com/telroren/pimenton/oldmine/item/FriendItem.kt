/*
 * Declares a class with no members, so instances differ only by identity.
 */
package com.telroren.pimenton.oldmine.item

class FriendItem
