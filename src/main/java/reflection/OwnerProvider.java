package reflection;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class OwnerProvider {
    public static KClass kotlinClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
