/*
 * Integration partners, each tied to the lowercase string kept in value.
 */
package com.moengage.core.model

/**
 * Supported integration partners.
 */
public enum class IntegrationPartner (internal val value:String) {
    SEGMENT("segment"), M_PARTICLE("mparticle")
}
