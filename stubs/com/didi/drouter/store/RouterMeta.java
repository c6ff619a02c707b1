// Stand-in for DRouter's RouterMeta, in the form RouterLoader calls it: one route and its target class name.
package com.didi.drouter.store;

public class RouterMeta {
    public static final int TYPE_ACTIVITY = 1;
    private String path;
    private String targetClass;

    public static RouterMeta create(int type) {
        return new RouterMeta();
    }

    public RouterMeta fill(String scheme, String host, String path, String targetClass, Object interceptors,
                           Object interceptorNames, Object thread, int priority, int flags, boolean hold) {
        this.path = path;
        this.targetClass = targetClass;
        return this;
    }

    public String getPath() {
        return path;
    }

    public String getTargetClass() {
        return targetClass;
    }
}
