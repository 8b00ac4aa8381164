/*
 * Declares a class with no properties, methods or constructor parameters.
 */
package com.telroren.pimenton.oldbean.storebean

class OperAddresBean
