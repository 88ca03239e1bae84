/*
 * Parses an iBeacon payload into a 128-bit UUID, major, minor and TX power. It tells the base
 * class that the sensor block starts at offset 30.
 */
package com.tu2.wgx.sdk;

import java.util.UUID;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

public class WgxIBeacon extends WgxBeacon {

    public UUID uuid;
    public int major;
    public int minor;
    public byte TxPower;

    /**
     * The UUID begins at index 2, and major, minor and TX power follow at the fixed indexes 18 to
     * 22.
     */
    private final static int offset = 2;

    public WgxIBeacon(ScanResult result, byte[] serviceData) {
        super(result, 30);
        // At least 23 bytes are needed. Shorter arrays leave uuid null and the numeric fields at
        // zero.
        if (serviceData.length <= 22) {
            return;
        }
        long msb = 0;
        long lsb = 0;
        // Bytes 2 to 9 form the high 64 bits of the UUID and bytes 10 to 17 the low 64 bits, both
        // big-endian.
        for(int i=offset; i<offset+8; i++) {
            msb = (msb << 8) | (serviceData[i] & 0xff);
        }
        for(int i=offset+8; i<offset+16; i++) {
            lsb = (lsb << 8) | (serviceData[i] & 0xff);
        }
        uuid = new UUID(msb, lsb);
        // Major and minor are unsigned big-endian 16-bit values, ranging from 0 to 65535.
        major = ((serviceData[18] & 0xff) << 8) + (serviceData[19] & 0xff);
        minor = ((serviceData[20] & 0xff) << 8) + (serviceData[21] & 0xff);
        TxPower = serviceData[22];
    }

    @Override
    public String toString() {
        return "IBeacon{" +
                "uuid=" + uuid +
                ", major=" + major +
                ", minor=" + minor +
                ", TxPower=" + TxPower +
                "}\n" + super.toString();
    }
}
