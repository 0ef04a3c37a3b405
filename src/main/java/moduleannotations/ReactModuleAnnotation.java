/*
 * Describes a native module class for its package's module info: its name and flags.
 */
package moduleannotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ReactModuleAnnotation {
    String name();

    boolean hasConstants() default true;

    boolean needsEagerInit() default false;

    boolean isCxxModule() default false;
}
