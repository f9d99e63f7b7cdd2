/*
 * Runs the request serializers, the list-metrics response deserializer with its error mapping, and
 * the dimension-detail reader against literal JSON. Helpers build canned responses with a fixed
 * request id and an optional error-type header, read a serialized body back as text, and run the
 * list-metrics deserializer expecting a PiException.
 */
package aws.sdk.kotlin.services.pi.transform

import aws.sdk.kotlin.services.pi.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class TransformTest {
    private val context = ExecutionContext()

    /**
     * Assumes the body is held as bytes; a null from readAll fails the test at !!.
     */
    private fun body(builder: HttpRequestBuilder) = builder.body.readAll()!!.decodeToString()

    private fun response(status: Int, body: String, errorType: String? = null): HttpResponse {
        val headers = Headers()
        headers["X-Amzn-RequestId"] = "req-1"
        errorType?.let { headers["X-Amzn-ErrorType"] = it }
        return HttpResponse(HttpStatusCode(status), headers, ByteArrayContent(body.encodeToByteArray()))
    }

    /**
     * Fails unless a PiException or a subtype is thrown, and returns it for further checks.
     */
    private fun failure(response: HttpResponse): PiException = assertThrows(PiException::class.java) {
        runBlocking { ListAvailableResourceMetricsOperationDeserializer().deserialize(context, response) }
    }

    /**
     * One string covers class, error code and message in a single assertion.
     */
    private fun describe(e: PiException) = "${e::class.simpleName} ${e.errorCode} ${e.message}"

    @Test
    fun describeDimensionKeysRequestBecomesJsonPost() = runBlocking {
        val request = DescribeDimensionKeysRequest {
            // Set on purpose: the expected body keeps it as [] instead of dropping it.
            additionalMetrics = emptyList()
            endTime = Instant.ofEpochSecond(1700003600)
            filter = mapOf("db.sql.tokenized_id" to "ABC")
            groupBy = DimensionGroup {
                group = "db.sql"
                dimensions = listOf("db.sql.statement")
                limit = 5
            }
            identifier = "db-ABC"
            maxResults = 10
            metric = "db.load.avg"
            nextToken = "t1"
            partitionBy = DimensionGroup { group = "db.wait_event" }
            periodInSeconds = 60
            serviceType = ServiceType.Rds
            // Half a second of nanos shows up as the fraction .5 after the epoch seconds in
            // StartTime.
            startTime = Instant.ofEpochSecond(1700000000, 500_000_000)
        }
        val serializer = DescribeDimensionKeysOperationSerializer()
        val builder = serializer.serialize(context, request)
        assertEquals("POST /", "${builder.method} ${builder.url.path}")
        assertEquals("application/x-amz-json-1.1", builder.headers["content-type"])
        // Keys follow declaration order, which is alphabetical here; nested groups are objects,
        // and the filter map is an object of its entries.
        assertEquals(
            """{"AdditionalMetrics":[],"EndTime":1700003600,"Filter":{"db.sql.tokenized_id":"ABC"},""" +
                """"GroupBy":{"Dimensions":["db.sql.statement"],"Group":"db.sql","Limit":5},"Identifier":"db-ABC",""" +
                """"MaxResults":10,"Metric":"db.load.avg","NextToken":"t1","PartitionBy":{"Group":"db.wait_event"},""" +
                """"PeriodInSeconds":60,"ServiceType":"RDS","StartTime":1700000000.5}""",
            body(builder),
        )
        assertEquals("""{"Identifier":"db-ABC"}""", body(serializer.serialize(context, DescribeDimensionKeysRequest { identifier = "db-ABC" })))
    }

    @Test
    fun listAvailableResourceMetricsRequestBecomesJson() = runBlocking {
        val serializer = ListAvailableResourceMetricsOperationSerializer()
        val request = ListAvailableResourceMetricsRequest {
            identifier = "db-ABC"
            metricTypes = emptyList()
            serviceType = ServiceType.Docdb
        }
        assertEquals("""{"Identifier":"db-ABC","MetricTypes":[],"ServiceType":"DOCDB"}""", body(serializer.serialize(context, request)))
        // An empty request still sends {} rather than an empty body.
        assertEquals("{}", body(serializer.serialize(context, ListAvailableResourceMetricsRequest {})))
    }

    @Test
    fun listAvailableResourceMetricsResponseDropsNullsAndUnknownKeys() = runBlocking {
        // The input has a null element and unknown keys at both levels: the null is dropped,
        // leaving two metrics, and the nested Extra object does not leak its Metric.
        val json = """{"Metrics":[{"Metric":"os.cpu","Description":"CPU","Unit":"Percent"},null,""" +
            """{"Extra":{"Metric":"x"},"Metric":"db.load.avg"}],"Other":[1],"NextToken":"t2"}"""
        val result = ListAvailableResourceMetricsOperationDeserializer().deserialize(context, response(200, json))
        assertEquals("[os.cpu CPU Percent, db.load.avg null null]", result.metrics!!.map { "${it.metric} ${it.description} ${it.unit}" }.toString())
        assertEquals("t2", result.nextToken)
    }

    @Test
    fun listAvailableResourceMetricsErrorsBecomeExceptionsWithMetadata() {
        // The header code wins over the body's __type and is cut before ':'; the fixed request id
        // from the helper comes back too.
        val denied = failure(response(403, """{"__type":"Other","Message":"denied"}""", "NotAuthorizedException:http://internal"))
        assertEquals("NotAuthorizedException NotAuthorizedException denied", describe(denied))
        assertEquals("req-1", denied.requestId)
        // With no header, a namespaced __type is cut to the part after '#'.
        val internal = failure(response(500, """{"__type":"com.example#InternalServiceError","Message":"boom"}"""))
        assertEquals("InternalServiceError InternalServiceError boom", describe(internal))
        // Without __type, the body's code field names the error.
        val invalid = failure(response(400, """{"code":"InvalidArgumentException","Message":"bad"}"""))
        assertEquals("InvalidArgumentException InvalidArgumentException bad", describe(invalid))
        // An unlisted code gives the base PiException, which keeps that code; a lowercase message
        // key is read as well.
        val throttled = failure(response(429, """{"__type":"ThrottlingException","message":"slow down"}"""))
        assertEquals("PiException ThrottlingException slow down", describe(throttled))

        // A non-JSON body still yields a PiException, with a null code, a fixed parse-failure
        // message, a cause and the raw 502 response.
        val unparseable = failure(response(502, "<html>Bad Gateway</html>"))
        assertEquals("PiException null Failed to parse response as 'awsJson1_1' error", describe(unparseable))
        assertNotNull(unparseable.cause)
        assertEquals(502, unparseable.protocolResponse!!.status.value)
    }

    @Test
    fun dimensionDetailReadsIdentifierAndSkipsUnknownKeys() {
        // The inner Identifier sits in a skipped value, so only the top-level key counts; the null
        // under Tail is skipped too.
        val json = """{"Extra":{"Nested":[1,{"Identifier":"inner"}]},"Identifier":"db.sql.statement","Tail":null}"""
        assertEquals("db.sql.statement", deserializeDimensionDetailDocument(JsonDeserializer(json.encodeToByteArray())).identifier)
        assertNull(deserializeDimensionDetailDocument(JsonDeserializer("""{"Other":"x"}""".encodeToByteArray())).identifier)
    }
}
