package aws.sdk.kotlin.services.pi.transform

import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class DeserializerTest {
    @Test
    fun dimensionDetailReadsIdentifierAndSkipsUnknownKeys() {
        val json = """{"Extra":{"Nested":[1,{"Identifier":"inner"}]},"Identifier":"db.sql.statement","Tail":null}"""
        assertEquals("db.sql.statement", deserializeDimensionDetailDocument(JsonDeserializer(json.encodeToByteArray())).identifier)
        assertNull(deserializeDimensionDetailDocument(JsonDeserializer("""{"Other":"x"}""".encodeToByteArray())).identifier)
    }
}
