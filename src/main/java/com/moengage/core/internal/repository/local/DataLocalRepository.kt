/*
 * Declares the local storage operations for device attributes, the usage metadata sync version,
 * and a string map of feature usage info.
 */
package com.moengage.core.internal.repository.local

import com.moengage.core.internal.exception.CryptographyFailedException
import com.moengage.core.internal.exception.SecurityModuleMissingException
import com.moengage.core.internal.model.database.entity.DeviceAttributeEntity

internal interface DataLocalRepository {

    fun saveDeviceAttribute(attribute: DeviceAttributeEntity)

    fun getUsageMetaDataSyncVersion(): Int

    fun storeUsageMetaDataSyncVersion(version: Int)

    fun deleteAllDeviceAttributes(): Int

    fun getDeviceAttribute(name: String): DeviceAttributeEntity?

    fun getSyncPendingDeviceAttributes(limit: Int): List<DeviceAttributeEntity>

    fun hasCustomSyncPendingDeviceAttributes(): Boolean

    /**
     * Declared to throw cryptography or missing-security-module exceptions, so callers must handle
     * them.
     */
    @Throws(CryptographyFailedException::class, SecurityModuleMissingException::class)
    fun updateSyncedDeviceAttributes(attributes: List<DeviceAttributeEntity>): Int

    /**
     * Removes cached attributes older than the given expiry time and returns the number of rows
     * deleted.
     */
    fun deleteExpiredCachedDeviceAttributes(expiryTime: Long): Int

    fun getFeatureUsageInfo(): Map<String, String>

    fun saveFeatureUsageInfo(featureUsageInfo: Map<String, String>)
}
