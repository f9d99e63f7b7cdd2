package aws.sdk.kotlin.services.pi.model

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class ModelTest {
    @Test
    fun featureStatusParsesListedTextsAndKeepsOthersAsSdkUnknown() {
        assertSame(FeatureStatus.EnabledPendingReboot, FeatureStatus.fromValue("ENABLED_PENDING_REBOOT"))
        assertSame(FeatureStatus.Unknown, FeatureStatus.fromValue("UNKNOWN"))
        assertEquals(FeatureStatus.SdkUnknown("enabled"), FeatureStatus.fromValue("enabled"))
        assertEquals("PAUSED", FeatureStatus.fromValue("PAUSED").toString())
        assertEquals(6, FeatureStatus.values().size)
        assertEquals(FeatureStatus.values(), FeatureStatus.values().map { FeatureStatus.fromValue(it.value) })
    }

    @Test
    fun getDimensionKeyDetailsRequestCopiesAndCompares() {
        val request = GetDimensionKeyDetailsRequest {
            group = "db.sql"
            groupIdentifier = "g-1"
            identifier = "db-ABC"
            requestedDimensions = listOf("statement")
            serviceType = ServiceType.Rds
        }
        val copy = request.copy { identifier = "db-XYZ" }
        assertEquals(
            "GetDimensionKeyDetailsRequest(group=db.sql,groupIdentifier=g-1,identifier=db-XYZ,requestedDimensions=[statement],serviceType=RDS)",
            copy.toString(),
        )
        assertNotEquals(request, copy)
        assertEquals(request, copy.copy { identifier = "db-ABC" })
        assertEquals(request.hashCode(), copy.copy { identifier = "db-ABC" }.hashCode())
        val withoutDimensions = request.copy { requestedDimensions = null }
        val withEmptyDimensions = request.copy { requestedDimensions = emptyList() }
        assertNotEquals(withoutDimensions, withEmptyDimensions)
        assertNotEquals(withoutDimensions.hashCode(), withEmptyDimensions.hashCode())
    }

    @Test
    fun getDimensionKeyDetailsResponseComparesItsDetails() {
        fun detail(text: String) = DimensionKeyDetail {
            dimension = "db.sql.statement"
            value = text
        }
        val response = GetDimensionKeyDetailsResponse { dimensions = listOf(detail("SELECT 1")) }
        val same = response.copy { dimensions = listOf(detail("SELECT 1")) }
        assertEquals(response, same)
        assertEquals(response.hashCode(), same.hashCode())
        assertNotEquals(response, response.copy { dimensions = listOf(detail("SELECT 2")) })
        assertEquals("GetDimensionKeyDetailsResponse(dimensions=[DimensionKeyDetail(dimension=db.sql.statement,value=SELECT 1)])", response.toString())
        val empty = GetDimensionKeyDetailsResponse { dimensions = emptyList() }
        assertNotEquals(GetDimensionKeyDetailsResponse {}, empty)
        assertNotEquals(GetDimensionKeyDetailsResponse {}.hashCode(), empty.hashCode())
    }
}
