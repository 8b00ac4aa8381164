/*
 * Runtime retention keeps the marker readable by reflection on module methods. compatible defaults
 * to false, so a method is looked up by its bare name only when it opts in.
 */
package com.telroren.pimenton.web.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a JS module method that pages may call; a compatible method is also found by its bare
 * name, without the module name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JsMethod {
    boolean compatible() default false;
}
