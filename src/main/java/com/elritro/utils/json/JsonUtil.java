package com.elritro.utils.json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * JSON helpers.
 */
public class JsonUtil {

    /**
     * Captures a generic type for Gson: {@code new JsonUtil.TypeToken<List<X>>() {}.getType()}.
     */
    public abstract static class TypeToken<T> {
        private final Type type;

        protected TypeToken() {
            // This works only when subclassed with a concrete type argument, as in an anonymous
            // class. A raw subclass makes the cast throw ClassCastException.
            type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        }

        public Type getType() {
            return type;
        }
    }
}
