package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the ads SDK's base of mediation server parameters, with the annotation that names
 * each field's parameter.
 */
public class ServerParameters {

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Parameter {
        String name();

        boolean required() default true;
    }
}
