// Stand-in for the LeanCloud Android SDK (cn.leancloud), not served: message whose content is JSON with "_lctype".
package cn.leancloud.im.v2;

import cn.leancloud.im.v2.annotation.AVIMMessageField;
import cn.leancloud.im.v2.annotation.AVIMMessageType;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A message with a type. The type comes from the class's @AVIMMessageType; the content is a JSON
 * object holding "_lctype" and every @AVIMMessageField field under its name. Keys of a set content
 * that no field holds are kept and written back.
 */
public class AVIMTypedMessage extends AVIMMessage {
    private JSONObject contentJson = new JSONObject(true);

    public AVIMTypedMessage() {
    }

    public int getMessageType() {
        return typeOf(getClass());
    }

    static int typeOf(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            AVIMMessageType type = c.getAnnotation(AVIMMessageType.class);
            if (type != null) {
                return type.type();
            }
        }
        return 0;
    }

    @Override
    public String getContent() {
        JSONObject json = new JSONObject(true);
        json.putAll(contentJson);
        json.put("_lctype", getMessageType());
        try {
            for (Field field : messageFields()) {
                Object value = field.get(this);
                String name = field.getAnnotation(AVIMMessageField.class).name();
                if (value != null) {
                    json.put(name, value);
                } else {
                    json.remove(name);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return json.toJSONString();
    }

    @Override
    public void setContent(String content) {
        JSONObject json = content == null ? null : JSON.parseObject(content, Feature.OrderedField);
        contentJson = new JSONObject(true);
        if (json != null) {
            contentJson.putAll(json);
        }
        try {
            for (Field field : messageFields()) {
                String name = field.getAnnotation(AVIMMessageField.class).name();
                Object value = contentJson.getObject(name, field.getGenericType());
                if (value != null || !field.getType().isPrimitive()) {
                    field.set(this, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<Field> messageFields() {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = getClass(); c != null && c != AVIMTypedMessage.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(AVIMMessageField.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
