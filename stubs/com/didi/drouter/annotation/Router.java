// Stand-in for DRouter's @Router (com.didi:drouter-api): marks a page; the table itself is RouterLoader.
package com.didi.drouter.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Router {
    String path();
}
