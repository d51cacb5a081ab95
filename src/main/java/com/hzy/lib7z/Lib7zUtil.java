/*
 * A final class whose private constructor blocks instantiation; it declares nothing else.
 */
package com.hzy.lib7z;

public final class Lib7zUtil{

    private Lib7zUtil() {
    }
}
