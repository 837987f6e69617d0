/* Stand-in for DRouter's @Router annotation (com.didi.drouter.annotation, not served by Maven
 * Central): marks a screen with its route path. The app's routes are listed in ahddPageManager. */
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
