package functions;

import kotlin.jvm.functions.Function1;

public interface UnaryCallback extends Function1<Object, Object> {
}
