package com.mitario.mechanicalmall.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 按子类声明的泛型参数创建 Model 和 Presenter
 */
class TypeUtil {
    @SuppressWarnings("unchecked")
    static <T> T newInstance(Object owner, Class<?> base, int index) {
        Class<?> c = owner.getClass();
        while (c != null && c.getSuperclass() != base) {
            c = c.getSuperclass();
        }
        if (c == null) {
            return null;
        }
        Type type = c.getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[index];
        try {
            return arg instanceof Class ? (T) ((Class<?>) arg).newInstance() : null;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
