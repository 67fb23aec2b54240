package com.startapp;

public class ObjectUtils {

    /**
     * Null-safe equality.
     */
    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * True with probability chance: 0 never passes, 1 always does.
     */
    public static boolean passesChance(double chance) {
        return Math.random() < chance;
    }
}
