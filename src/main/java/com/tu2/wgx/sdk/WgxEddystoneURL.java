/*
 * Decodes and encodes Eddystone-URL payloads. A scheme byte selects one of four prefixes, bytes 0
 * to 13 expand to common domain endings with or without a trailing slash, and printable ASCII is
 * copied as is. The constructor reads TX power and the decoded URL from service data, and the base
 * class parses the sensor block after it. Encode produces the bytes that Decode reads from the
 * scheme byte onward, using MatchSeg and FindSeg to turn each segment that starts with a dot into
 * a code.
 */
package com.tu2.wgx.sdk;

import java.util.Arrays;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

public class WgxEddystoneURL extends WgxBeacon {

    public byte TxPower;
    public String URL;

    public WgxEddystoneURL(ScanResult result, byte[] serviceData) {
        super(result, 8 + serviceData.length + 3);
        if (serviceData.length > 1) {
            TxPower = serviceData[1];
        }
        // Decoding starts at the scheme byte, after the frame byte and the TX power byte. Service
        // data of two bytes or fewer gives an empty string.
        URL = Decode(serviceData, 2);
    }

    /**
     * The array index is the scheme code.
     */
    private final static String[] SCHEME_PREFIXS = {
            "http://www.", "https://www.", "http://", "https://"
    };
    /**
     * Index i is expansion code i with a trailing slash, and code i+7 is the same ending without
     * the slash.
     */
    private final static String[] TOP_LEVEL_DOMAINS = {
            ".com", ".org", ".edu", ".net", ".info", ".biz", ".gov"
    };

    public static String Decode(byte[] URL_Bytes, int startAt) {
        StringBuffer URL = new StringBuffer();
        if (startAt < 0 || startAt >= URL_Bytes.length) {
            return URL.toString();
        }
        int b = URL_Bytes[startAt];
        // A scheme code outside 0 to 3 adds no prefix, and the loop below skips that byte either
        // way.
        if (b >= 0 && b < 4) {
            URL.append(SCHEME_PREFIXS[b]);
        }
        for(int i=startAt+1; i<URL_Bytes.length; i++) {
            b = URL_Bytes[i];
            if (b >= 0 && b <= 13) {
                if (b<7) {
                    URL.append(TOP_LEVEL_DOMAINS[b]);
                    URL.append('/');
                } else {
                    URL.append(TOP_LEVEL_DOMAINS[b-7]);
                }
            } else if (b > 32 && b < 127) {
                URL.append((char)b);
            }
        }
        return URL.toString();
    }

    public static byte[] Encode(String URL) {
        int length = URL.length();
        int offset;
        int scheme, index;
        int startAt = URL.indexOf("://");
        if (startAt <= 0) { // no :// no prefix
            return null;
        }
        if (length >= startAt + 3 + 4
                && URL.substring(0, startAt + 3 + 4).toLowerCase().equals(SCHEME_PREFIXS[0])) { // http://www.
            scheme = 0;
            startAt = startAt + 3 + 4;
        } else if (length >= startAt + 3 + 4
                && URL.substring(0, startAt + 3 + 4).toLowerCase().equals(SCHEME_PREFIXS[1])) { // https://www.
            scheme = 1;
            startAt = startAt + 3 + 4;
        } else if (URL.substring(0, startAt + 3).toLowerCase().equals(SCHEME_PREFIXS[2])) { // http://
            scheme = 2;
            startAt = startAt + 3;
        } else if (URL.substring(0, startAt + 3).toLowerCase().equals(SCHEME_PREFIXS[3])) { // https://
            scheme = 3;
            startAt = startAt + 3;
        } else {
            return null;
        }

        // Each character yields at most one byte, so the input length bounds the output, which is
        // trimmed to the bytes actually written on return.
        byte[] dst = new byte[length];
        dst[0] = (byte)scheme;

        index = URL.indexOf('.', startAt);
        offset = 1;
        // Walks from dot to dot. Each segment runs from startAt up to the next dot and is copied
        // as is unless it is a known ending. Either way startAt is left on the dot, so the next
        // segment starts with it.
        while (index > 0) {
            int domain = MatchSeg(URL.substring(startAt, index));
            if (domain >= 0) {
                dst[offset++] = (byte)domain;
                startAt = index;
            } else {
                for(; startAt<index; startAt++) {
                    dst[offset++] = (byte)URL.charAt(startAt);
                }
            }
            index = URL.indexOf('.', startAt+1);
        }

        // The tail after the last dot, including any path, is either replaced by one code as a
        // whole or copied as is.
        int domain = MatchSeg(URL.substring(startAt));
        if (domain >= 0) {
            dst[offset++] = (byte)domain;
        } else {
            for(int i=startAt; i<length; i++) {
                dst[offset++] = (byte)URL.charAt(i);
            }
        }
        return Arrays.copyOfRange(dst, 0, offset);
    }

    private static int FindSeg(String seg) {
        String lseg = seg.toLowerCase();
        for(int i=0; i<TOP_LEVEL_DOMAINS.length; i++){
            if (lseg.equals(TOP_LEVEL_DOMAINS[i])) {
                 return i;
            }
        }
        return -100;
    }

    /**
     * Returns a code from 0 to 13 for a known ending and a negative value otherwise; the -100 from
     * FindSeg plus 7 stays negative. Only lengths 4 to 6 can match. For example, .com gives 7,
     * .com/ gives 0, .info gives 11 and .info/ gives 4.
     */
    private static int MatchSeg(String seg) {
        System.out.println(seg);
        int length = seg.length();
        int len =  length - 1;
        boolean slash = ((seg.charAt(len)) == '/');
        switch (length) {
            case 4:
                if (!slash) {
                    return FindSeg(seg) + 7;
                }
                break;
            case 5:
                if (slash) {
                    return FindSeg(seg.substring(0, len));
                } else {
                    return FindSeg(seg) + 7;
                }
            case 6:
                if (slash && seg.substring(0, len).toLowerCase().equals(TOP_LEVEL_DOMAINS[4])) {
                    return 4;
                }
        }
        return -1;
    }


    @Override
    public String toString() {
        return "EddystoneURL{" +
                "URL=" + URL +
                ", TxPower=" + TxPower +
                "}\n" + super.toString();
    }
}
