/*
 * Replacement for icepick 2.0's com.github.frankiesardo.icepick.bundle.Bundles, whose own copy fails on
 * the app's package-private $$Icicle helpers: calls their static save/restore methods.
 */
package com.github.frankiesardo.icepick.bundle;

import android.os.Bundle;
import java.lang.reflect.Method;

/**
 * Stand-in for icepick 2.0's Bundles: calls the static
 * saveInstanceState/restoreInstanceState(Target, Bundle) of Target$$Icicle,
 * which may be package-private (setAccessible), walking up superclasses.
 */
public final class Bundles {
    private Bundles() {}

    public static void saveInstanceState(Object target, Bundle state) { call("saveInstanceState", target, state); }

    public static void restoreInstanceState(Object target, Bundle state) { call("restoreInstanceState", target, state); }

    private static void call(String name, Object target, Bundle state) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            String n = c.getName();
            if (n.startsWith("android.") || n.startsWith("java.")) return;
            try {
                Class<?> helper = Class.forName(n + "$$Icicle", true, c.getClassLoader());
                Method m = helper.getMethod(name, c, Bundle.class);
                m.setAccessible(true);
                m.invoke(null, target, state);
                return;
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // no helper for this class: try the superclass
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to manipulate bundle for " + target, e);
            }
        }
    }
}
