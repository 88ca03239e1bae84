/*
 * Drives a Nordic BleManager for configurable beacons. While scanning, scan results collect in a
 * locked buffer, and a one-thread scheduler drains it each second. Each drain turns matching
 * manufacturer data or Eddystone URL/TLM service data into beacon objects and passes them to
 * onScanBeacons. On connection, the GATT callback maps service characteristics into mChars.
 * resetConfig and writeConfig first prove the device password, then either send a reset opcode or
 * write each filled WgxConfig slot to the characteristic with the same index, one at a time.
 * mOperation marks the running operation and is cleared when a reset, write or password check
 * finishes or fails.
 */
package com.tu2.wgx.sdk;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.ParcelUuid;
import android.util.SparseArray;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.callback.SuccessCallback;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

public class WgxManager extends BleManager<WgxManagerCallbacks> {
    public static final int BEACON_CMD_IBEACON = 161;
    public static final int BEACON_CMD_EDDYSTONE_URL = 162;
    public static final int BEACON_CMD_EDDYSTONE_UID = 163;

    /**
     * Service searched for characteristics FFF1..FFFF; at least one of them must be present for
     * the connection to be accepted.
     */
    private static final UUID TARGET_SERVICE_UUID = UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB");
    //Eddystone
    private final static ParcelUuid EddystoneServiceUUID = ParcelUuid.fromString("0000FEAA-0000-1000-8000-00805F9B34FB");
    /**
     * Optional service; only its firmware revision characteristic is used, held in mChars[0].
     */
    private static final UUID DEVICE_INFORMATION_UUID = UUID.fromString("0000180A-0000-1000-8000-00805F9B34FB");
    //DEVICE_INFORMATION_UUID
    private static final UUID UUID_C_FIRMWARE_REVISION_STRING = UUID.fromString("00002A26-0000-1000-8000-00805F9B34FB");
    /**
     * Both are looked up in the FFF0 service and stored in mChars[16] and mChars[17].
     */
    private static final UUID UUID_C_URL = UUID.fromString("0000FFAA-0000-1000-8000-00805F9B34FB");
    private static final UUID UUID_C_UID = UUID.fromString("0000FFAB-0000-1000-8000-00805F9B34FB");

    /**
     * Set once the read started in initialize completes; stays null before then and is not cleared
     * on disconnect.
     */
    private String mFirmwareRevision;
    private final BluetoothLeScannerCompat scanner;
    /**
     * Filled by the scan callback and emptied by the periodic drain task, so every access locks on
     * the list itself.
     */
    private final List<ScanResult> mBuff;
    private final ScheduledExecutorService pool;
    /**
     * Handle of the periodic drain task, kept so stopScan can cancel it.
     */
    private Future future;
    private final WgxConfig mConfig;
    /**
     * Slot 0 is the firmware revision, slots 1..15 are FFF1..FFFF, 16 is URL and 17 is UID; for
     * 1..16, slot i receives WgxConfig slot i.
     */
    private BluetoothGattCharacteristic[] mChars;
    /**
     * 0 idle, 1 reset, 2 write config, 3 DFU; resetConfig and writeConfig only start when it is 0.
     */
    private int mOperation;
    private final BleManagerGattCallback mGattCallback = new BleManagerGattCallback() {
        private void readFirmwareRevision(final BluetoothDevice device) {
            // Valid only after the read in initialize has completed, because it decodes the cached
            // value from offset 0.
            mFirmwareRevision = mChars[0].getStringValue(0);
        }

        @Override
        protected final void initialize() {
            // mChars[0] is null when the information service or its characteristic was missing,
            // and then no read is queued.
            if (mChars[0] != null)
                readCharacteristic(mChars[0]).done(new SuccessCallback() {
                    @Override // SuccessCallback
                    public final void onRequestCompleted(final BluetoothDevice device) {
                        readFirmwareRevision(device);
                    }
                }).enqueue();
        }

        @Override
        protected final boolean isOptionalServiceSupported(final BluetoothGatt gatt) {
            // Cleared first so a characteristic from an earlier connection does not survive when
            // this device lacks the service.
            mChars[0] = null;
            final BluetoothGattService service = gatt.getService(DEVICE_INFORMATION_UUID);
            if (service != null) {
                mChars[0] = service.getCharacteristic(UUID_C_FIRMWARE_REVISION_STRING);
            }
            return mChars[0] != null;
        }

        @Override
        protected final boolean isRequiredServiceSupported(final BluetoothGatt gatt) {
            final BluetoothGattService service = gatt.getService(TARGET_SERVICE_UUID);
            if (service != null) {
                // Characteristics 0000FFF1 .. 0000FFFF go to mChars[1] .. mChars[15]
                long mostSigBits = 0x0000FFF000001000L;
                int i;
                for (i = 1; i < 16; i++) {
                    // Adds 1 to the 16-bit field above the low 32 bits: i = 1 gives
                    // 0x0000FFF100001000, i.e. 0000FFF1-0000-1000-8000-00805F9B34FB, and i = 15
                    // gives FFFF.
                    mostSigBits += 0x100000000L;
                    mChars[i] = service.getCharacteristic((new UUID(mostSigBits, 0x800000805F9B34FBl)));
                }
                mChars[16] = service.getCharacteristic(UUID_C_URL);
                mChars[17] = service.getCharacteristic(UUID_C_UID);
            }
            // The password check reads slot 1 and writes slot 7, and reset writes slot 9, so only
            // these are required; others may stay null and doWrite reports them with status 0.
            return mChars[1] != null && mChars[7] != null && mChars[9] != null;
        }

        @Override
        protected final void onDeviceDisconnected() {
            // Drops every characteristic of the lost connection so none is reused on the next one.
            int i = 0;
            while (i < mChars.length) {
                mChars[i] = null;
                i++;
            }
        }
    };
    private ScanCallback scanCallback = new ScanCallback() {
        @Override // ScanCallback
        public final void onBatchScanResults(final List<ScanResult> results) {
            // Locking on mBuff pairs with the drain in startScan, which runs on the pool's thread.
            synchronized (mBuff) {
                mBuff.addAll(results);
            }
        }

        @Override // ScanCallback
        public final void onScanResult(final int callbackType, final ScanResult result) {
            synchronized (mBuff) {
                mBuff.add(result);
            }
        }
    };
    @Override // BleManager
    protected BleManagerGattCallback getGattCallback() {
        return mGattCallback;
    }
    public WgxManager(final Context context, final WgxManagerCallbacks callbacks) {
        super(context);
        scanner = BluetoothLeScannerCompat.getScanner();
        mBuff = new ArrayList<>();
        pool = new ScheduledThreadPoolExecutor(1);
        future = null;
        // 18 slots to cover indices 0..17 used by the GATT callback.
        mChars = new BluetoothGattCharacteristic[18];
        mConfig = new WgxConfig();
        // The later casts of callbacks to WgxManagerCallbacks depend on this registration.
        setGattCallbacks(callbacks);
    }

    /**
     * Runs on every drain tick with a possibly empty list, and onScanBeacons is still called, so
     * listeners get a list each second. Results without a scan record are dropped. Only the first
     * manufacturer-data entry is examined, and when manufacturer data exists the service data is
     * never checked.
     */
    private void
    ParseBeacons(final List<ScanResult> results) {
        final ArrayList beacons = new ArrayList();
        for (final ScanResult result : results) {
            final ScanRecord scanRecord = result.getScanRecord();
            if (scanRecord == null) continue;
            final SparseArray<byte[]> manufacturerSpecificData = scanRecord.getManufacturerSpecificData();
            WgxBeacon wgx = null;
            if (manufacturerSpecificData != null && manufacturerSpecificData.size() > 0) {
                byte[] valueAt = manufacturerSpecificData.valueAt(0);
                // Accepted only at exactly 23 bytes starting with 2 then 21; anything else is
                // dropped, even if the result also carries Eddystone service data.
                if (valueAt == null || valueAt.length != 23 || valueAt[0] != 2 || valueAt[1] != 21) {
                    continue;
                }
                wgx = new WgxIBeacon(result, valueAt);
            } else {
                byte[] byteArray = scanRecord.getServiceData(EddystoneServiceUUID);
                if (byteArray == null || byteArray.length == 0) continue;
                //Eddystone url
                //  value[0] = 0x10
                switch (byteArray[0]) {
                    // Frame type 0x10 is taken at any length, 0x20 only at exactly 14 bytes, and
                    // every other frame type is skipped.
                    case 0x10:
                        wgx = new WgxEddystoneURL(result, byteArray);
                        break;
                    case 0x20:
                        if (byteArray.length != 14)
                            continue;
                        wgx = new WgxEddystoneTLM(result, byteArray);
                        break;
                    default:
                        continue;
                }
            }
            // wgx is non-null here because each path that reaches this line assigns it.
            beacons.add(wgx);
        }
        ((WgxManagerCallbacks) callbacks).onScanBeacons(beacons);
    }

    // DFU is not implemented
    private void doDFU() {
    }

    private void doReset() {
        // Sends a single opcode byte to slot 9. Success reports code 1 and failure reports -5, and
        // both clear mOperation.
        writeCharacteristic(mChars[9], Data.opCode((byte) 0xA6)).done(device -> {
            mOperation = 0;
            ((WgxManagerCallbacks) callbacks).onOperationReport("Reset success", 1);
        }).fail((device, status) -> {
            mOperation = 0;
            ((WgxManagerCallbacks) callbacks).onOperationReport(" Reset failed", -5);
        }).enqueue();
    }

    /**
     * Enqueues at most one write, then returns; its done or fail callback resumes at index + 1, so
     * writes go out strictly in order and a failure does not stop later slots. Empty slots are
     * skipped silently. A filled slot with no characteristic reports status 0 and the loop goes on
     * at once. n must be at least 1, since mData[0] stays null. Example: only slots 2 and 16
     * filled → write 2, report (1, 2), doWrite(3) skips to 16, write it, doWrite(17) reports
     * "Write over".
     */
    private void doWrite(int n) {
        for (int i = n; i < mConfig.mData.length; i++) {
            final Data mDatum = mConfig.mData[i];
            if (mDatum.getValue() != null) {
                final BluetoothGattCharacteristic mChar = mChars[i];
                if (mChar != null) {
                    final int index = i;
                    writeCharacteristic(mChar, mDatum).done(device -> {
                        ((WgxManagerCallbacks) callbacks).onWriteConfigResult(
                                1, index);
                        doWrite(index + 1);
                    }).fail((device, status) -> {
                        ((WgxManagerCallbacks) callbacks).onWriteConfigResult(
                                -1, index);
                        doWrite(index + 1);
                    }).enqueue();
                    // Stops here so the next slot is only handled from this write's callback.
                    return;
                } else {
                    ((WgxManagerCallbacks) callbacks).onWriteConfigResult(0, i);
                }
            }
        }
        mOperation = 0;
        ((WgxManagerCallbacks) callbacks).onOperationReport("Write over", 2);

    }

    private void startVerifyPwd(String pwd) {
        // Upper-cased because validateHex accepts only uppercase digits. It needs an even count of
        // at least 6 hex characters; e.g. "a1b2c3" is sent as the four bytes AA A1 B2 C3.
        final String s2 = pwd.toUpperCase();
        if (WgxValue.validateHex(s2) >= 6) {
            ((WgxManagerCallbacks) callbacks).onOperationReport("Validating password...1/2", 0);
            writeCharacteristic(mChars[7], WgxValue.fromHex("AA" + s2)).done(device -> {
                ((WgxManagerCallbacks) callbacks).onOperationReport("Validating password...2/2", 0);
                readCharacteristic(mChars[1]).done(device1 -> {
                    // The value must hold at least 16 bytes. The password counts as wrong only
                    // when all 16 are zero, and because of the short-circuit the second getLong
                    // runs only if the first 8 bytes are zero.
                    final ByteBuffer wrap = ByteBuffer.wrap(mChars[1].getValue());
                    if (wrap.getLong() == 0L && wrap.getLong() == 0L) {
                        mOperation = 0;
                        ((WgxManagerCallbacks) callbacks).onOperationReport("Password is incorrect", -4);
                        return;
                    }
                    ((WgxManagerCallbacks) callbacks).onOperationReport("Password is OK", 0);
                    // Chooses the follow-up from the code set by resetConfig (1) or writeConfig
                    // (2); writing starts at slot 1 because slot 0 is never filled.
                    switch (mOperation) {
                        case 3:
                            doDFU();
                            return;
                        case 2:
                            doWrite(1);
                            return;
                        case 1:
                            doReset();
                    }
                }).fail((device1, status) -> {
                    // A failed read here, like a failed password write below, ends the operation
                    // with -3.
                    mOperation = 0;
                    ((WgxManagerCallbacks) callbacks).onOperationReport("Verify password failed.", -3);
                }).enqueue();
            }).fail((device, status) -> {
                mOperation = 0;
                ((WgxManagerCallbacks) callbacks).onOperationReport("Verify password failed.", -3);
            }).enqueue();
            return;
        }
        mOperation = 0;
        ((WgxManagerCallbacks) callbacks).onOperationReport("Password format error", -2);
    }

    public WgxConfig getConfig() {
        return mConfig;
    }

    public String getFirmwareRevision() {
        return mFirmwareRevision;
    }

    /**
     * Synchronized so that two callers cannot both see mOperation at 0 and start at once; a busy
     * or not-ready manager gets -1.
     */
    public synchronized void resetConfig(String s) {
        if (mOperation != 0 || !isReady()) {
            ((WgxManagerCallbacks) callbacks).onOperationReport("The last operation is not over yet",
                    -1);
            return;
        }
        mOperation = 1;
        startVerifyPwd(s);
    }

    /**
     * The drain starts at once and repeats every second on the pool's single thread. It copies and
     * clears the buffer under the lock but parses outside it, so the scan callback is not held up
     * while beacons are built and the listener runs there.
     */
    public final void startScan(final List<ScanFilter> filters, final ScanSettings settings) {
        scanner.startScan(filters, settings, scanCallback);
        future = pool.scheduleAtFixedRate(new Runnable() {
            @Override // Runnable
            public final void run() {
                final ArrayList<ScanResult> list = new ArrayList<>();
                synchronized (mBuff) {
                    list.addAll(mBuff);
                    mBuff.clear();
                }
                ParseBeacons(list);
            }
        }, 0L, 1L, TimeUnit.SECONDS);
    }

    public final void stopScan() {
        // cancel(true) may interrupt a drain in progress, and results still in mBuff stay there
        // until a later drain.
        scanner.stopScan(scanCallback);
        if (future != null)
            future.cancel(true);
    }

    /**
     * Uses the same gate as resetConfig; the values written are whatever mConfig holds at that
     * moment.
     */
    public synchronized void writeConfig(String s) {
        if (mOperation != 0 || !isReady()) {
            ((WgxManagerCallbacks) callbacks).onOperationReport("The last operation is not over yet",
                    -1);
            return;
        }
        mOperation = 2;
        startVerifyPwd(s);
    }

    /**
     * Holds the pending values, slot i going to mChars[i]: 1 UUID, 2 major, 3 minor, 4 measured
     * power, 5 name, 6 TX power, 7 new password, 8 TX rate, 14 company ID, 15 power and rate pair,
     * 16 URL. Values stay set across writes until clear().
     */
    public class WgxConfig {
        private WgxValue[] mData;

        public WgxConfig() {
            // Slot 0 is left null; slots 1..16 line up with characteristic slots 1..16.
            mData = new WgxValue[17];
            int i = 1;
            final int length = mData.length;
            while (i < length) {
                mData[i] = new WgxValue();
                ++i;
            }
        }

        public WgxConfig clear() {
            for (int i = 1, length = mData.length; i < length; ++i) {
                // A null value makes doWrite skip the slot.
                mData[i].clearValue();
            }
            return this;
        }

        public WgxConfig setCOMPANY_ID(String s) {
            final String s2 = s.toUpperCase();
            // Exactly 4 hex characters, i.e. 2 bytes; e.g. "004c" becomes 00 4C in slot 14.
            if (WgxValue.validateHex(s2) != 4) {
                throw new IllegalArgumentException("Company ID format error");
            }
            mData[14].setHexValue(s2);
            return this;
        }

        public WgxConfig setDEPOLY(int tx_power, int tx_rate) {
            // Each int is cast to a byte, keeping its low 8 bits, e.g. 300 becomes 44.
            mData[15].setRawValue(new byte[]{(byte) tx_power, (byte) tx_rate});
            return this;
        }

        public WgxConfig setDEVICE_NAME(String s) {
            byte[] bytes = null;
            try {
                bytes = s.getBytes("US-ASCII");
            } catch (UnsupportedEncodingException ignored) {
            }
            // Accepts 1 to 19 ASCII bytes.
            if (bytes == null || bytes.length <= 0 || bytes.length >= 20) {
                throw new IllegalArgumentException("Device Name must be 1-19 bytes(ASCII)");
            } else {
                mData[5].setRawValue(bytes);
            }
            return this;
        }

        public WgxConfig setDEVICE_PWD(String pwd) // 0xAC
        {
            final String s2 = pwd.toUpperCase();
            if (WgxValue.validateHex(s2) < 6) {
                throw new IllegalArgumentException("New Password format error");
            }
            // Stored with an AC prefix in slot 7, the same characteristic the password check
            // writes with an AA prefix.
            mData[7].setHexValue("AC" + s2);
            return this;
        }

        public WgxConfig setMAJOR(int major) {
            // Written low byte first, e.g. 0x1234 becomes 34 12; bits above 16 are dropped.
            mData[2].setIntValue(major, Data.FORMAT_UINT16);
            return this;
        }

        public WgxConfig setMINOR(int minor) {
            mData[3].setIntValue(minor, Data.FORMAT_UINT16);
            return this;
        }

        public WgxConfig setMPOWER(String power) {
            // Unlike the other hex setters this one is not upper-cased, so lowercase input fails;
            // exactly one byte is required.
            if (WgxValue.validateHex(power) != 2) {
                throw new IllegalArgumentException("Measured Power format error");
            } else {
                mData[4].setHexValue(power);
            }
            return this;
        }

        public WgxConfig setTX_POWER(int power) {
            mData[6].setIntValue(power, Data.FORMAT_UINT8);
            return this;
        }

        public WgxConfig setTX_RATE(int rate) {
            mData[8].setIntValue(rate, Data.FORMAT_UINT8);
            return this;
        }

        public WgxConfig setURL(String s) {
            final byte[] encode = WgxEddystoneURL.Encode(s.trim());
            // The encoded form must be 1 to 17 bytes.
            if (encode == null || encode.length <= 0 || encode.length >= 18) {
                throw new IllegalArgumentException("URL format error");
            } else {
                mData[16].setRawValue(encode);
            }
            return this;
        }

        public WgxConfig setUUID(UUID uuid) {
            mData[1].setUuid(uuid);
            return this;
        }
    }
}
