package com.belrovio.manager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;

/** Wraps a listener in a proxy that holds it weakly; calls after it is gone do nothing. */
public class addgoProxyHandler {
    public Object createProxy(Object target) {
        final WeakReference<Object> ref = new WeakReference<>(target);
        return Proxy.newProxyInstance(target.getClass().getClassLoader(), target.getClass().getInterfaces(),
                (proxy, method, args) -> {
                    Object t = ref.get();
                    if (t != null) return method.invoke(t, args);
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
    }
}
