package com.telroren.wtp.anotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a declaration that keep rules must leave unshrunk and unrenamed, such as a class whose
 * methods are found by name at run time.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface NoProguard {
}
