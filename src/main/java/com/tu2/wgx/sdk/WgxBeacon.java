/*
 * Wraps a Nordic scanner ScanResult and parses a sensor block out of the raw advertisement bytes.
 * The block holds three signed acceleration bytes, a signed 16-bit temperature scaled by 100, and
 * a battery byte. Each subclass passes the offset where the block starts. Device, name, RSSI and
 * timestamp are read from the stored result when requested.
 */
package com.tu2.wgx.sdk;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

public class WgxBeacon {

    private ScanResult mResult;

    public String deviceAddress;
    public int accX;
    public int accY;
    public int accZ;
    public int battery;

    private int _temprature;

    public WgxBeacon(ScanResult result, int scanResponseOffset){
        mResult = result;
        deviceAddress = result.getDevice().getAddress();
        byte[] adv = result.getScanRecord().getBytes();
        // Parsing needs the bytes up to offset+10. A null record, a negative offset or a record
        // that is too short leaves all sensor fields at zero.
        if (adv != null && scanResponseOffset >= 0 && adv.length > scanResponseOffset + 10) {
            // The acceleration and battery bytes are sign-extended, so raw values above 127 read
            // as negative.
            accX = adv[scanResponseOffset + 5];
            accY = adv[scanResponseOffset + 6];
            accZ = adv[scanResponseOffset + 7];
            // The high byte keeps its sign and the low byte is masked to unsigned, giving a signed
            // 16-bit value. For example, 0x09 0xC4 gives 2500, which getTemprature reports as
            // 25.0.
            _temprature = adv[scanResponseOffset + 8] << 8;
            _temprature += adv[scanResponseOffset + 9] & 0xFF;
            battery = adv[scanResponseOffset + 10];
        }
    }

    public BluetoothDevice getDevice() {
        return mResult.getDevice();
    }

    public String getName() {
        return mResult.getScanRecord().getDeviceName();
    }

    public int getRssi() {
        return mResult.getRssi();
    }

    public double getTemprature(){
        return ((double)_temprature)/100.0;
    }

    public long getTimestampNanos() {
        return mResult.getTimestampNanos();
    }

    @Override
    public String toString() {
        return "advRsp{" +
                "accX=" + accX +
                ",accY=" + accY +
                ",accZ=" + accZ +
                ",temprature=" + getTemprature() +
                ",battery=" + battery +
                "}\nScanResult{" +
                "timestampNanos=" + getTimestampNanos() +
                ", ScanBytes=" + WgxValue.toHex(mResult.getScanRecord().getBytes()) +
                '}';
    }
}
