/*
 * Parses an Eddystone TLM frame from service data into battery voltage, temperature, advertisement
 * count and seconds count. The base class separately parses the sensor block that follows the
 * frame.
 */
package com.tu2.wgx.sdk;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

public class WgxEddystoneTLM extends WgxBeacon {

    public int VBATT;
    public double TEMP;
    public long ADV_CNT;
    public long SEC_CNT;

    public WgxEddystoneTLM(ScanResult result, byte[] serviceData) {
        // The sensor block offset depends on the service data length. For example, 14 bytes of
        // service data give 8+14+3 = 25.
        super(result, 8 + serviceData.length + 3);
        // Frames shorter than 14 bytes leave all TLM fields at zero, while the base sensor fields
        // are still parsed.
        if (serviceData.length < 14) {
            return;
        }
        VBATT = ((serviceData[2] & 0xff) << 8) + (serviceData[3] & 0xff);
        // Reads a signed 8.8 fixed-point value: the integer byte keeps its sign and the fraction
        // byte is divided by 256. For example, 0x15 0x80 gives 21.5.
        TEMP = serviceData[4] + (serviceData[5] & 0xff) / 256.0;
        // Combines bytes 6 to 9 into a big-endian 32-bit counter, and bytes 10 to 13 in the next
        // line.
        ADV_CNT = ((serviceData[6] & 0xff) << 24) + ((serviceData[7] & 0xff) << 16) + ((serviceData[8] & 0xff) << 8) + (serviceData[9] & 0xff);
        SEC_CNT = ((serviceData[10] & 0xff) << 24) + ((serviceData[11] & 0xff) << 16) + ((serviceData[12] & 0xff) << 8) + (serviceData[13] & 0xff);
    }

    @Override
    public String toString() {
        return "EddystoneTLM{" +
                "VBATT=" + VBATT +
                ", TEMP=" + TEMP +
                ",ADV_CNT=" + ADV_CNT +
                ",SEC_CNT=" + SEC_CNT +
                "}\n" + super.toString();
    }
}
