/* Stand-in for DRouter's @Router annotation (com.didi.drouter, not served by Maven Central). It only
 * marks a screen with its route path; ahddPageManager's ROUTES map opens the screen by that path. */
package com.didi.drouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Router {
    String path();
}
