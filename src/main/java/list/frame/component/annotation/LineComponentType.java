/*
 * Annotation that carries an integer id on a type. CLASS retention keeps it in class files, but it
 * cannot be read through reflection at run time.
 */
package list.frame.component.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a list row component; value is the component's id, which differs from every other
 * component's. The component registry (com.telroren.pimenton.listframe.ComponentContext) is built
 * from the classes carrying it.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface LineComponentType {
    int value();
}
