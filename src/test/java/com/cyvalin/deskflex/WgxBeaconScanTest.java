/*
 * Runs the wgx library's scan path end to end without a radio. A WgxManager registers a scan with
 * Robolectric's Bluetooth LE scanner, hear feeds raw advertisement bytes to every registered scan
 * callback, and the manager reports what it parsed to onScanBeacons, which collects the beacons in
 * seen. The test waits for three beacons, stops the scan and checks each one's fields by device
 * address. The order matters: the adapter is enabled and the scan started before hear has a
 * callback to reach, and every access to seen holds its lock because the callback adds to it while
 * the waiting loop reads it.
 */
package com.cyvalin.deskflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.os.Looper;

import com.tu2.wgx.sdk.WgxBeacon;
import com.tu2.wgx.sdk.WgxEddystoneTLM;
import com.tu2.wgx.sdk.WgxEddystoneURL;
import com.tu2.wgx.sdk.WgxIBeacon;
import com.tu2.wgx.sdk.WgxManager;
import com.tu2.wgx.sdk.WgxManagerCallbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import no.nordicsemi.android.support.v18.scanner.ScanSettings;

/**
 * The wgx beacon library (com.tu2.wgx.sdk), as a caller uses it: a WgxManager with its callbacks
 * scans, and the advertisements the radio hands it (Robolectric's Bluetooth LE scanner stands in
 * for the radio) reach onScanBeacons parsed into WgxBeacon objects. Its configuration writes need a
 * beacon's GATT server and are not run here.
 */
@RunWith(RobolectricTestRunner.class)
public class WgxBeaconScanTest {

    /**
     * Beacons reported so far, in arrival order, guarded by their own monitor.
     */
    private final List<WgxBeacon> seen = new ArrayList<>();

    /**
     * Only onScanBeacons records anything; the other callbacks serve connections and configuration
     * writes, which this test never starts.
     */
    private final WgxManagerCallbacks callbacks = new WgxManagerCallbacks() {
        @Override
        public void onScanBeacons(ArrayList<WgxBeacon> beacons) {
            synchronized (seen) {
                seen.addAll(beacons);
            }
        }

        @Override
        public void onOperationReport(String description, int errno) {
        }

        @Override
        public void onWriteConfigResult(int status, int index) {
        }

        @Override
        public void onDeviceConnected(BluetoothDevice device) {
        }

        @Override
        public void onDeviceDisconnected(BluetoothDevice device) {
        }

        @Override
        public void onLinkLossOccurred(BluetoothDevice device) {
        }

        @Override
        public void onError(BluetoothDevice device, String message, int errorCode) {
        }

        @Override
        public void onDeviceNotSupported(BluetoothDevice device) {
        }
    };

    /**
     * Lets byte arrays be written as int literals; each value keeps its low 8 bits, so 0xFF
     * becomes -1 and 0x80 becomes -128.
     */
    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            b[i] = (byte) values[i];
        }
        return b;
    }

    /** The radio hears an advertisement (with its scan response) from the device at address, during the scan. */
    private static void hear(String address, byte[] record) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // ScanRecord.parseFromBytes is not public API, so ReflectionHelpers calls it; the result
        // pairs the parsed record with the device at address, an RSSI of -60 and a timestamp of
        // 1000.
        ScanRecord scanRecord = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
                ClassParameter.from(byte[].class, record));
        android.bluetooth.le.ScanResult result =
                new android.bluetooth.le.ScanResult(adapter.getRemoteDevice(address), scanRecord, -60, 1000L);
        // Delivered to every scan callback registered with the shadow LE scanner; with no scan
        // started the loop runs zero times and the advertisement is dropped.
        for (android.bluetooth.le.ScanCallback scan : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            scan.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    @Test
    public void scanParsesIBeaconEddystoneUrlAndTlm() {
        // Enabled first, because the adapter gives no LE scanner while Bluetooth is off.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        WgxManager manager = new WgxManager(RuntimeEnvironment.getApplication(), callbacks);
        // An empty filter list, so no advertisement is filtered out before parsing, and hardware
        // batching turned off.
        manager.startScan(new ArrayList<>(), new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).setUseHardwareBatchingIfSupported(false).build());
        // Exactly one registered callback shows that startScan reached the platform scanner, which
        // every hear call depends on.
        assertEquals(1, shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().size());

        // iBeacon (Apple's manufacturer data 02 15, UUID, major 258, minor 772, power -59) with a
        // scan response of wgx sensor data: acceleration 1 -2 64, 25.00 degrees, battery 87 %.
        hear("C0:00:00:00:00:01", bytes(0x02, 0x01, 0x06, 0x1A, 0xFF, 0x4C, 0x00, 0x02, 0x15,
                0xE2, 0xC5, 0x6D, 0xB5, 0xDF, 0xFB, 0x48, 0xD2, 0xB0, 0x60, 0xD0, 0xF5, 0xA7, 0x10, 0x96, 0xE0,
                0x01, 0x02, 0x03, 0x04, 0xC5,
                0x0A, 0xFF, 0x59, 0x00, 0x00, 0x01, 0xFE, 0x40, 0x09, 0xC4, 0x57));
        // Eddystone URL: "https://www." + "example" + ".com/" + "desk".
        hear("C0:00:00:00:00:02", bytes(0x02, 0x01, 0x06, 0x03, 0x03, 0xAA, 0xFE, 0x12, 0x16, 0xAA, 0xFE,
                0x10, 0xEB, 0x01, 'e', 'x', 'a', 'm', 'p', 'l', 'e', 0x00, 'd', 'e', 's', 'k'));
        // Eddystone TLM: 3000 mV, 25.5 degrees, 256 advertisements, 3600 s since power-up.
        hear("C0:00:00:00:00:03", bytes(0x02, 0x01, 0x06, 0x03, 0x03, 0xAA, 0xFE, 0x11, 0x16, 0xAA, 0xFE,
                0x20, 0x00, 0x0B, 0xB8, 0x19, 0x80, 0x00, 0x00, 0x01, 0x00, 0x00, 0x00, 0x0E, 0x10));
        // Neither: other manufacturer data, and a TLM frame of the wrong length, are skipped.
        hear("C0:00:00:00:00:04", bytes(0x02, 0x01, 0x06, 0x05, 0xFF, 0x59, 0x00, 0x01, 0x02));
        hear("C0:00:00:00:00:05", bytes(0x02, 0x01, 0x06, 0x03, 0x03, 0xAA, 0xFE, 0x06, 0x16, 0xAA, 0xFE, 0x20, 0x00, 0x0B));

        // Polls for up to 5 s, idling the main looper and yielding on each round, until three
        // beacons are reported; on a timeout the count assertion below fails instead of the test
        // hanging.
        long end = System.currentTimeMillis() + 5000;
        while (size() < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        manager.stopScan();
        // Exactly three, so the two advertisements that match neither format must produce no
        // beacon at all.
        assertEquals(3, size());

        // find returns the first beacon with that address, and the cast checks that it was parsed
        // as the expected subtype; a wrong type fails with ClassCastException.
        WgxIBeacon ibeacon = (WgxIBeacon) find("C0:00:00:00:00:01");
        assertEquals(UUID.fromString("E2C56DB5-DFFB-48D2-B060-D0F5A71096E0"), ibeacon.uuid);
        assertEquals(258, ibeacon.major);
        assertEquals(772, ibeacon.minor);
        assertEquals(-59, ibeacon.TxPower);
        assertEquals(-2, ibeacon.accY);
        assertEquals(25.0, ibeacon.getTemprature(), 0.001);
        assertEquals(87, ibeacon.battery);

        WgxEddystoneURL url = (WgxEddystoneURL) find("C0:00:00:00:00:02");
        assertEquals("https://www.example.com/desk", url.URL);
        assertEquals(-21, url.TxPower);

        WgxEddystoneTLM tlm = (WgxEddystoneTLM) find("C0:00:00:00:00:03");
        assertEquals(3000, tlm.VBATT);
        assertEquals(25.5, tlm.TEMP, 0.001);
        assertEquals(256, tlm.ADV_CNT);
        assertEquals(3600, tlm.SEC_CNT);
    }

    private int size() {
        synchronized (seen) {
            return seen.size();
        }
    }

    private WgxBeacon find(String address) {
        synchronized (seen) {
            for (WgxBeacon b : seen) {
                if (b.deviceAddress.equals(address)) {
                    return b;
                }
            }
        }
        // Fails the test with the missing address and every beacon reported so far.
        throw new AssertionError("no beacon " + address + " in " + seen);
    }
}
