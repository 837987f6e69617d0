// Stands in for DRouter's @Router annotation (com.didi.drouter.annotation), which Maven Central does
// not serve: it names a page's route path; ahddPageManager's ROUTES map does the routing here.
package com.didi.drouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Router {
    String path() default "";
}
