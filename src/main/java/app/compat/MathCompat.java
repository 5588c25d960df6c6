package app.compat;

import app.compat.c_2;

public final class MathCompat extends c_2 {
    public static int toInt(double value) {
        return c_2.a(value);
    }
}
