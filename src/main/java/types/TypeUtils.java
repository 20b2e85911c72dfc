package types;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Builds generic types for Gson, e.g. List of a model class.
 */
public final class TypeUtils {

    /** The built type, ready for Gson.fromJson. */
    public final Type type;

    private TypeUtils(Type type) {
        this.type = type;
    }

    public static TypeUtils parameterized(Type rawType, Type... typeArguments) {
        return new TypeUtils(TypeToken.getParameterized(rawType, typeArguments).getType());
    }
}
