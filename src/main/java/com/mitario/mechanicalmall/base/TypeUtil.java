/*
 * Builds an object from a generic type argument that a subclass gives its superclass. It walks the
 * owner's class chain upward and creates the first matching argument through its no-argument
 * constructor.
 */
package com.mitario.mechanicalmall.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 按子类声明的泛型参数创建 Model 和 Presenter
 */
class TypeUtil {
    @SuppressWarnings("unchecked")
    static <T> T newInstance(Object owner, Class<?> base, int index, Class<?> type) {
        // The walk stops before base itself, or at null when base is not an ancestor; in both
        // cases the result is null.
        for (Class<?> c = owner.getClass(); c != null && c != base; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) t).getActualTypeArguments();
                // Type variables and parameterized arguments are not Class instances, so they are
                // skipped and the walk moves up a level.
                if (args.length > index && args[index] instanceof Class && type.isAssignableFrom((Class<?>) args[index])) {
                    try {
                        return (T) ((Class<?>) args[index]).newInstance();
                    } catch (InstantiationException | IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return null;
    }
}
