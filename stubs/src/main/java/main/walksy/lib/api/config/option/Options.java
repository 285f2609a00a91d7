package main.walksy.lib.api.config.option;

import java.lang.reflect.Type;
import java.util.List;
import java.util.function.*;

import com.google.gson.*;
import com.google.gson.reflect.TypeToken;
import main.walksy.lib.api.config.value.ListEntries;

// Replacement for the config library's options: named values with a getter and a setter.
public class Options {
    public static <T> Option<T> ofBoolean(String name, Supplier<T> getter, T defaultValue, Consumer<T> setter) {
        return new Option<>(name, getter, defaultValue, setter, defaultValue.getClass());
    }

    public static <T> Option<T> ofSelectionList(String name, Supplier<T> getter, T defaultValue, Consumer<T> setter, ListEntries entries) {
        return new Option<>(name, getter, defaultValue, setter, new TypeToken<List<String>>() {}.getType());
    }

    public static <T> Option<T> ofNumber(String name, Supplier<T> getter, T defaultValue, Consumer<T> setter) {
        return new Option<>(name, getter, defaultValue, setter, defaultValue.getClass());
    }

    public record Option<T>(String name, Supplier<T> getter, T defaultValue, Consumer<T> setter, Type type) {
        public Option<T> range(T min, T max, T step) {
            return new Option<>(name, getter, defaultValue, value -> {
                double number = ((Number) value).doubleValue();
                setter.accept(number < ((Number) min).doubleValue() ? min : number > ((Number) max).doubleValue() ? max : value);
            }, type);
        }

        public Option<T> description(String description) { return this; }
        public Option<T> build() { return this; }

        public void load(JsonObject json) {
            JsonElement element = json.get(name);
            setter.accept(element == null ? defaultValue : new Gson().fromJson(element, type));
            json.add(name, new Gson().toJsonTree(getter.get()));
        }
    }
}
