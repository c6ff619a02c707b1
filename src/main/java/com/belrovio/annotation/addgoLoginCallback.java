package com.belrovio.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks the method that continues after a login. */
@Target(ElementType.METHOD)
public @interface addgoLoginCallback {
}
