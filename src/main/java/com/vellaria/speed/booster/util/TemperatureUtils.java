/*
 * Converts between Celsius and Fahrenheit in float arithmetic; for example, 100°C gives 212°F and
 * back.
 */
package com.vellaria.speed.booster.util;

public class TemperatureUtils {

    public static float celsiusToFahrenheit(float c) {
        return 1.8F * c + 32;
    }

    public static float fahrenheitToCelsius(float f) {
        return (f - 32) / 1.8F;
    }
}
