/*
 * Encodes strings by XOR-ing their UTF-8 bytes with a repeating key and wrapping the result in
 * single-line Base64, and reverses that process. Because XOR is its own inverse,
 * decodeXor(encodeXor(s, k), k) returns s. Also holds a helper that upper-cases a string's first
 * letter.
 */
package com.vellaria.speed.booster.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class XorCodec {

    /**
     * Only a leading lowercase letter changes, so "abc" becomes "Abc"; null and empty strings come
     * back unchanged.
     */
    public static String capitalizeFirst(String fromUrl) {
        if (fromUrl != null && !fromUrl.isEmpty() && Character.isLowerCase(fromUrl.charAt(0))) {
            char charToUppercase = Character.toUpperCase(fromUrl.charAt(0));
            fromUrl = charToUppercase + fromUrl.substring(1);
        }
        return fromUrl;
    }

    /**
     * Works in place and returns the same array. The key repeats, so with key "ab" bytes 0, 1 and
     * 2 use a, b, a. The compound ^= keeps only the low 8 bits of each key char. An empty key
     * throws on charAt(0) when the array is non-empty.
     */
    public static byte[] xorBytes(byte[] a, String b) {
        int al = a.length;
        int bl = b.length();

        int i = 0, count = 0;

        while (i < al){
            if(count >= bl){
                count = 0;
            }

            a[i] ^= b.charAt(count);
            i++;
            count++;
        }

        return a;
    }

    /**
     * Decodes encoded string with XOR codec.
     */
    public static String decodeXor(String str, String pswd) {

        try {
            // NO_WRAP matches encodeXor's output. The catch branch repeats the same work but
            // builds the string in the platform default charset.
            byte[] b3 = Base64.decode(str, Base64.DEFAULT | Base64.NO_WRAP);
            byte[] b4 = xorBytes(b3, pswd);
            return new String(b4,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            byte[] b3 = Base64.decode(str, Base64.DEFAULT | Base64.NO_WRAP);
            byte[] b4 = xorBytes(b3, pswd);
            return new String(b4);
        }

    }

    /**
     * Encodes string with XOR codec.
     * @param str String to encoded
     * @param pswd xor key
     * @return encoded string
     */
    public static String encodeXor(String str, String pswd){

        try {
            byte[] bytes = str.getBytes("UTF-8");
            int al = bytes.length;
            int bl = pswd.length();

            int i=0, count=0;
            // Unlike xorBytes, this writes into a new array, so the UTF-8 bytes of str are left
            // untouched; the cast likewise keeps only the low 8 bits.
            byte[] ref = new byte[al];

            while (i<al){
                if(count >= bl) {
                    count = 0;
                }

                ref[i] = (byte)(bytes[i] ^ pswd.charAt(count));
                i++;
                count++;
            }
            return Base64.encodeToString(ref, Base64.DEFAULT | Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when UTF-8 is reported as unsupported, in which case the input is returned
        // unencoded.
        return str;
    }
}
