/*
 * Listener contract for WgxManager: three reports it raises, plus empty defaults so implementers
 * may skip the inherited connection and bonding events.
 */
package com.tu2.wgx.sdk;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;

import no.nordicsemi.android.ble.BleManagerCallbacks;

public interface WgxManagerCallbacks extends BleManagerCallbacks{
    /**
     * errno as sent by WgxManager: 0 progress, 1 reset done, 2 write finished, -1 busy, -2 bad
     * password format, -3 GATT failure, -4 wrong password, -5 reset failed.
     */
    void onOperationReport(String description,int errno);
    void onScanBeacons(ArrayList<WgxBeacon> beacon);
    /**
     * status 1 written, -1 write failed, 0 no characteristic; index is the config slot.
     */
    void onWriteConfigResult(int status,int index);

    @Override
    default void onBonded(final BluetoothDevice device) {
    }

    @Override
    default void onBondingFailed(final BluetoothDevice device) {
    }

    @Override
    default void onBondingRequired(final BluetoothDevice device) {
    }

    @Override
    default void onDeviceConnecting(final BluetoothDevice device) {
    }

    @Override
    default void onDeviceDisconnecting(final BluetoothDevice device) {
    }

    @Override
    default void onDeviceReady(final BluetoothDevice device) {
    }

    @Override
    default void onServicesDiscovered(final BluetoothDevice device,
                                      final boolean optionalServicesFound) {
    }
}
