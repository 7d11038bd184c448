package common;

import kotlin.Unit;

public class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
