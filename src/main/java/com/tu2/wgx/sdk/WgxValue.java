/*
 * A Data subclass whose bytes can be replaced in place from integers, a UUID, a raw array or an
 * uppercase hex string. Static helpers check, parse and print uppercase hex. WgxConfig keeps one
 * per slot, and clearValue marks a slot empty.
 */
package com.tu2.wgx.sdk;

import java.nio.ByteBuffer;
import java.util.UUID;

import no.nordicsemi.android.ble.data.Data;

public final class WgxValue extends Data {
    private static String HEX_DIGITS = "0123456789ABCDEF";
    private  static char[] HEX_DIGIT_CHARS = HEX_DIGITS.toCharArray();

    private static int toUnsignedBits(int value, int format) {
        if (value < 0){
            // For a negative value, keeps the bits below the sign bit and adds the sign bit back;
            // e.g. -1 with 8 gives 127 + 128 = 255.
            int signBit = 1<<format-1;
            value = ((value & signBit -1) + signBit);
        }
        return value;
    }
    public void clearValue(){
        mValue = null;
    }
    public static Data fromHex(String s) {
        return new Data(parseHex(s));
    }

    public void setIntValue(int n, final int format) {
        // Bytes go out low byte first, e.g. UINT16 0x1234 gives 34 12; a format with no matching
        // case leaves a zero-filled array of getTypeLen(format) bytes.
        final int typeLen = getTypeLen(format);
        mValue = new byte[typeLen];
        switch (format) {
            default: {
                return;
            }
            case FORMAT_SINT8:
                n = toUnsignedBits(n, 8);
                // fall through
            case FORMAT_UINT8: {
                mValue[0] = (byte) (n & 0xFF);
                return;
            }
            case FORMAT_SINT16:
                n = toUnsignedBits(n, 16);
                // fall through
            case FORMAT_UINT16: {
                mValue[0] = (byte) (n & 0xFF);
                mValue[1] = (byte) ((n >> 8) & 0xFF);
                return;
            }
            case FORMAT_SINT32:
                n = toUnsignedBits(n, 32);
                // fall through
            case FORMAT_UINT32: {
                mValue[0] = (byte) (n & 0xFF);
                mValue[1] = (byte) ((n >> 8) & 0xFF);
                mValue[2] = (byte) ((n >> 16) & 0xFF);
                mValue[3] = (byte) ((n >> 24) & 0xFF);
            }
        }
    }

    public void setUuid(final UUID uuid) {
        mValue = new byte[16];
        // ByteBuffer's default order puts the most significant byte first, giving the UUID's 16
        // bytes in reading order.
        ByteBuffer.wrap(mValue).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
    }

    public void setRawValue(final byte[] value) {
        // Keeps the caller's array itself, so later changes to it show in this value.
        mValue = value;
    }

    public void setHexValue(final String s) {
        mValue = parseHex(s);
    }

    public static String toHex(final byte[] array) {
        if (array == null) {
            return null;
        }
        final char[] array2 = new char[array.length * 2];
        for (int i = 0; i < array.length; ++i) {
            int n = i * 2;
            // Masking after the shift undoes sign extension, so byte 0xA5 prints as "A5".
            array2[n] = WgxValue.HEX_DIGIT_CHARS[(array[i] >> 4) & 0xF];
            array2[n + 1] = WgxValue.HEX_DIGIT_CHARS[array[i] & 0xF];
        }
        return new String(array2);
    }
    /**
     * Returns the length when it is even and every character is an uppercase hex digit, -1 for odd
     * length and -2 for any other character; an empty string gives 0.
     */
    public static int validateHex(final String s) {
        final int length = s.length();
        if (length % 2 != 0) {
            return -1;
        }
        final char[] charArray = s.toCharArray();
        for (int i = 0; i < length; ++i) {
            if (WgxValue.HEX_DIGITS.indexOf(charArray[i]) < 0) {
                return -2;
            }
        }
        return length;
    }
    private static byte[] parseHex(final String s) {
        // Does no checking itself; an odd trailing character is dropped, e.g. "AA12" gives AA 12.
        final byte[] array = new byte[s.length() / 2];
        final char[] charArray = s.toCharArray();
        for (int i = 0; i < array.length; ++i) {
            final String hex_DIGITS = WgxValue.HEX_DIGITS;
            final int n = i * 2;
            array[i] = (byte) (WgxValue.HEX_DIGITS.indexOf(charArray[n + 1]) | (hex_DIGITS.indexOf(charArray[n]) << 4));
        }
        return array;
    }
}
