package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Part of the backend stand-in: reads the app's own Retrofit interfaces (whatever of them is on the
 * class path) to learn, for each path, the bean type the caller expects inside BaseResponseWrapper
 * and the names of the fields it sends; then fits an answer to that type (drops values of the wrong
 * JSON kind, fills a default where there is no data), so that Gson on the app's side can read it.
 */
final class Shapes {

    /** One Retrofit method: interface simple name, method name, expected info type, field names by position. */
    static final class Ep {
        final String iface;
        final String method;
        final Type type;
        final List<String> fields;

        Ep(String iface, String method, Type type, List<String> fields) {
            this.iface = iface;
            this.method = method;
            this.type = type;
            this.fields = fields;
        }
    }

    final Map<String, List<Ep>> byPath = new HashMap<>();

    Shapes() {
        ClassLoader loader = Shapes.class.getClassLoader();
        java.net.URL self = loader.getResource("backend/Shapes.class");
        if (self == null || !"file".equals(self.getProtocol())) {
            return;
        }
        Path root;
        try {
            root = Paths.get(self.toURI()).getParent().getParent();
        } catch (Exception e) {
            return;
        }
        byte[] marker = "retrofit2/http/".getBytes(StandardCharsets.US_ASCII);
        try (Stream<Path> files = Files.walk(root)) {
            files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                try {
                    if (!contains(Files.readAllBytes(p), marker)) {
                        return;
                    }
                    String name = root.relativize(p).toString().replace(File.separatorChar, '.');
                    read(Class.forName(name.substring(0, name.length() - 6), false, loader));
                } catch (Throwable ignored) {
                    // a class that does not load here answers through the default rules
                }
            });
        } catch (Exception ignored) {
            // no scan: every path falls back to the handlers' own shapes
        }
    }

    private void read(Class<?> c) {
        if (!c.isInterface()) {
            return;
        }
        for (Method m : c.getDeclaredMethods()) {
            String path = null;
            retrofit2.http.POST post = m.getAnnotation(retrofit2.http.POST.class);
            retrofit2.http.GET get = m.getAnnotation(retrofit2.http.GET.class);
            if (post != null) {
                path = post.value();
            } else if (get != null) {
                path = get.value();
            }
            if (path == null) {
                continue;
            }
            List<String> fields = new ArrayList<>();
            for (Annotation[] as : m.getParameterAnnotations()) {
                String f = null;
                for (Annotation a : as) {
                    if (a instanceof retrofit2.http.Field) {
                        f = ((retrofit2.http.Field) a).value();
                    } else if (a instanceof retrofit2.http.Query) {
                        f = ((retrofit2.http.Query) a).value();
                    }
                }
                fields.add(f);
            }
            String key = path.startsWith("/") ? path : "/" + path;
            byPath.computeIfAbsent(key, k -> new ArrayList<>())
                    .add(new Ep(c.getSimpleName(), m.getName(), infoType(m.getGenericReturnType()), fields));
        }
    }

    /** The type argument of the response wrapper inside Flowable / Call / Observable ... */
    static Type infoType(Type t) {
        while (t instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) t;
            String raw = ((Class<?>) p.getRawType()).getSimpleName();
            Type arg = p.getActualTypeArguments()[0];
            if (raw.contains("Response")) {
                return arg instanceof WildcardType ? ((WildcardType) arg).getUpperBounds()[0] : arg;
            }
            t = arg;
        }
        return null;
    }

    private static boolean contains(byte[] data, byte[] part) {
        outer:
        for (int i = 0; i + part.length <= data.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }

    /** A value of the given type when a handler has nothing to say. */
    static JsonElement empty(Type t) {
        Class<?> c = raw(t);
        if (c == null || c == Object.class) {
            return new JsonObject();
        }
        if (Collection.class.isAssignableFrom(c) || c.isArray()) {
            return new JsonArray();
        }
        if (c == String.class) {
            return new JsonPrimitive("");
        }
        if (c == Boolean.class || c == boolean.class) {
            return new JsonPrimitive(false);
        }
        if (Number.class.isAssignableFrom(c) || c.isPrimitive()) {
            return new JsonPrimitive(0);
        }
        return new JsonObject();
    }

    /** The value fitted to the type: the parts of the wrong JSON kind become null (left out). */
    static JsonElement fit(JsonElement v, Type t) {
        if (v == null || v.isJsonNull() || t == null) {
            return v;
        }
        if (t instanceof WildcardType) {
            return fit(v, ((WildcardType) t).getUpperBounds()[0]);
        }
        Class<?> c = raw(t);
        if (c == null || c == Object.class || Map.class.isAssignableFrom(c) || JsonElement.class.isAssignableFrom(c)) {
            return v;
        }
        if (Collection.class.isAssignableFrom(c) || c.isArray()) {
            if (!v.isJsonArray()) {
                return null;
            }
            Type item = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0]
                    : t instanceof GenericArrayType ? ((GenericArrayType) t).getGenericComponentType()
                    : c.isArray() ? c.getComponentType() : Object.class;
            JsonArray out = new JsonArray();
            for (JsonElement e : v.getAsJsonArray()) {
                JsonElement f = fit(e, item);
                if (f != null) {
                    out.add(f);
                }
            }
            return out;
        }
        if (c == String.class || CharSequence.class.isAssignableFrom(c) || c.isEnum()) {
            return v.isJsonPrimitive() ? new JsonPrimitive(v.getAsString()) : null;
        }
        if (c == Boolean.class || c == boolean.class) {
            if (!v.isJsonPrimitive()) {
                return null;
            }
            JsonPrimitive p = v.getAsJsonPrimitive();
            return p.isNumber() ? new JsonPrimitive(p.getAsDouble() != 0) : p;
        }
        if (Number.class.isAssignableFrom(c) || c.isPrimitive()) {
            if (!v.isJsonPrimitive()) {
                return null;
            }
            JsonPrimitive p = v.getAsJsonPrimitive();
            if (p.isBoolean()) {
                return new JsonPrimitive(p.getAsBoolean() ? 1 : 0);
            }
            try {
                double d = Double.parseDouble(p.getAsString());
                boolean whole = c != double.class && c != float.class && c != Double.class && c != Float.class;
                return whole ? new JsonPrimitive((long) d) : new JsonPrimitive(d);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (!v.isJsonObject()) {
            return null;
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) {
            Field f = field(c, e.getKey());
            JsonElement fitted = f == null ? e.getValue() : fit(e.getValue(), f.getGenericType());
            if (fitted != null) {
                out.add(e.getKey(), fitted);
            }
        }
        return out;
    }

    private static Field field(Class<?> c, String json) {
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            Field[] fs;
            try {
                fs = k.getDeclaredFields();
            } catch (Throwable e) {
                return null;
            }
            for (Field f : fs) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) {
                    continue;
                }
                SerializedName sn = f.getAnnotation(SerializedName.class);
                if (json.equals(sn != null ? sn.value() : f.getName())) {
                    return f;
                }
            }
        }
        return null;
    }

    private static Class<?> raw(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        if (t instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) t).getRawType();
        }
        if (t instanceof GenericArrayType) {
            return Object[].class;
        }
        return null;
    }
}
