/*
 * Checks FeatureStatus text parsing, and the copy, equality, hashing and printing of the
 * dimension-key-details request and response.
 */
package aws.sdk.kotlin.services.pi.model

import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class ModelTest {
    @Test
    fun featureStatusParsesListedTextsAndKeepsOthersAsSdkUnknown() {
        // Listed texts must return the very same object, while unlisted ones, even in another
        // case, become an SdkUnknown compared by value.
        assertSame(FeatureStatus.EnabledPendingReboot, FeatureStatus.fromValue("ENABLED_PENDING_REBOOT"))
        assertEquals(FeatureStatus.SdkUnknown("enabled"), FeatureStatus.fromValue("enabled"))
        assertEquals("PAUSED", FeatureStatus.fromValue("PAUSED").toString())
        // Pins the number of known values at six and round-trips each one's text through
        // fromValue, which must give the same list in the same order.
        assertEquals(6, FeatureStatus.values().size)
        assertEquals(FeatureStatus.values(), FeatureStatus.values().map { FeatureStatus.fromValue(it.value) })
    }

    @Test
    fun getDimensionKeyDetailsRequestCopiesAndCompares() {
        val request = GetDimensionKeyDetailsRequest {
            group = "db.sql"
            identifier = "db-ABC"
            requestedDimensions = listOf("statement")
            serviceType = ServiceType.Rds
        }
        // copy changes only what its block sets; the expected text shows an unset groupIdentifier
        // as null.
        val copy = request.copy { identifier = "db-XYZ" }
        assertEquals(
            "GetDimensionKeyDetailsRequest(group=db.sql,groupIdentifier=null,identifier=db-XYZ,requestedDimensions=[statement],serviceType=RDS)",
            copy.toString(),
        )
        assertNotEquals(request, copy)
        assertEquals(request, copy.copy { identifier = "db-ABC" })
        assertEquals(request.hashCode(), copy.copy { identifier = "db-ABC" }.hashCode())
        // Null and an empty list must stay unequal, here and for the response below.
        assertNotEquals(request.copy { requestedDimensions = null }, request.copy { requestedDimensions = emptyList() })
    }

    @Test
    fun getDimensionKeyDetailsResponseComparesItsDetails() {
        fun detail(text: String) = DimensionKeyDetail {
            dimension = "db.sql.statement"
            value = text
        }
        val response = GetDimensionKeyDetailsResponse { dimensions = listOf(detail("SELECT 1")) }
        // A fresh but equal detail list must give an equal response with the same hash.
        val same = response.copy { dimensions = listOf(detail("SELECT 1")) }
        assertEquals(response, same)
        assertEquals(response.hashCode(), same.hashCode())
        assertNotEquals(response, response.copy { dimensions = listOf(detail("SELECT 2")) })
        assertEquals("GetDimensionKeyDetailsResponse(dimensions=[DimensionKeyDetail(dimension=db.sql.statement,value=SELECT 1)])", response.toString())
        assertNotEquals(GetDimensionKeyDetailsResponse {}, GetDimensionKeyDetailsResponse { dimensions = emptyList() })
    }
}
