package core;

public class UnitValue extends common.UnitValue {
}
