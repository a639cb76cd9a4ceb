/*
 * Static helpers that convert between JSON text and Java objects with Gson. Each call creates a
 * fresh Gson, and a caught failure prints its stack trace and yields null instead of a value.
 */
package com.caldavio.foot.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GsonUtil {
    /**
     * 将json数组格式的字符串转成对象列表
     * @param json 字符串
     * @param cls 对象类
     * @return 对象列表，解析失败时为null
     */
    public static <T>  List<T> fromJsonArray(String json, Class<T> cls) {
        List<T> list=null;
        try {
            // The list exists before parsing starts, so an empty JSON array gives an empty list,
            // while a syntax error drops it and returns null.
            list=new ArrayList<>();
            JsonArray array = new JsonParser().parse(json).getAsJsonArray();
            for (JsonElement elem : array) {
                // Each element is converted on its own against cls, so the element type is known
                // even though T is erased.
                list.add(new Gson().fromJson(elem, cls));
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
        return list;
    }

    /**
     * 解析json 为bean
     *
     * @param json json
     * @param cls  bean类
     * @return bean类
     */
    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        Gson gson = new Gson();
        T bean = null;
        try {
            bean = gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    public static String parseMapToJson(Map<?, ?> map){
        try {
            Gson gson = new Gson();
            return gson.toJson(map);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached only when toJson threw.
        return null;
    }

}
