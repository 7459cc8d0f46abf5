/*
 * Checks defaults of config and model classes and their round trips through kotlinx.serialization
 * Json. It expects LogConfig to leave out isEnabledForReleaseBuild unless it is given,
 * NetworkResponse subclasses to carry a type discriminator, Identifiers to write user_identities,
 * and PayloadData to read accountMeta into instanceMeta.
 */
package com.moengage.core

import com.moengage.campaigns.core.model.Identifiers
import com.moengage.core.config.DataSyncConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.internal.rest.NetworkResponse
import com.moengage.core.internal.rest.ResponseFailure
import com.moengage.core.internal.rest.ResponseSuccess
import com.moengage.plugin.base.internal.model.PayloadData
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

class ConfigsAndModelsTest {

    @Test
    fun deserialiseAndSerialiseConfigsAndModels() {
        assertEquals(DataSyncConfig(true, -1L, true), DataSyncConfig.defaultConfig())
        assertEquals("""{"level":5,"isEnabledForReleaseBuild":true}""", Json.encodeToString(LogConfig.serializer(), LogConfig(5, true)))
        // Default Json leaves out properties left at their default values, so only level is
        // written.
        assertEquals("""{"level":5}""", Json.encodeToString(LogConfig.serializer(), LogConfig(5)))
        // A sealed-type serializer adds a type field. This one expects success followed by the
        // data and empty headers.
        assertEquals(
            """{"type":"success","data":"ok","responseHeaders":{}}""",
            Json.encodeToString(NetworkResponse.serializer(), ResponseSuccess("ok"))
        )
        // Encoded to a tree so only the discriminator is checked, not the other fields.
        val failure = Json.encodeToJsonElement(NetworkResponse.serializer(), ResponseFailure(404, "nf"))
        assertEquals("failure", failure.jsonObject["type"]!!.jsonPrimitive.content)
        assertEquals(
            """{"uid":"u","user_identities":{"e":"x"}}""",
            Json.encodeToString(Identifiers.serializer(), Identifiers("u", mapOf("e" to "x")))
        )
        val payload = Json.decodeFromString(PayloadData.serializer(), """{"accountMeta":{"appId":"A"},"data":{"x":1}}""")
        assertEquals("A", payload.instanceMeta.appId)
    }

    /**
     * Decoding without accountMeta must throw MissingFieldException.
     */
    @Test(expected = MissingFieldException::class)
    fun payloadWithoutAccountMetaIsRejected() {
        Json.decodeFromString(PayloadData.serializer(), """{"data":{"x":1}}""")
    }
}
