package compat;

public class Colors extends ColorCompat {
}
