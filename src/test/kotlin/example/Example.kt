/*
 * Runs the client-side steps offline. It serializes a dimension-keys request and a metrics listing
 * and prints each one's method, path, headers and body. It then feeds a canned page of metrics and
 * a canned error to the list-metrics deserializer, and ends by parsing feature-status texts and
 * printing a details request and an altered copy.
 */
package example

import aws.sdk.kotlin.services.pi.model.*
import aws.sdk.kotlin.services.pi.transform.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking

private fun printRequest(request: HttpRequestBuilder) {
    println("${request.method} ${request.url.path} ${request.headers}")
    // Prints only a body held as bytes; a null from readAll makes !! throw.
    println(request.body.readAll()!!.decodeToString())
}

private fun response(status: Int, body: String) =
    HttpResponse(HttpStatusCode(status), Headers(), ByteArrayContent(body.encodeToByteArray()))

fun main() = runBlocking {
    val context = ExecutionContext()
    val describe = DescribeDimensionKeysRequest {
        identifier = "db-EXAMPLE"
        serviceType = ServiceType.Rds
        startTime = Instant.parse("2026-12-01T00:00:00Z")
        endTime = Instant.parse("2026-12-01T01:00:00Z")
        metric = "db.load.avg"
        groupBy = DimensionGroup {
            group = "db.sql"
            limit = 5
        }
        filter = mapOf("db.wait_event.type" to "CPU")
    }
    printRequest(DescribeDimensionKeysOperationSerializer().serialize(context, describe))
    val list = ListAvailableResourceMetricsRequest {
        identifier = "db-EXAMPLE"
        serviceType = ServiceType.Rds
        metricTypes = listOf("os", "db")
    }
    printRequest(ListAvailableResourceMetricsOperationSerializer().serialize(context, list))

    val deserializer = ListAvailableResourceMetricsOperationDeserializer()
    val page = deserializer.deserialize(context, response(200, """{"Metrics":[{"Metric":"db.load.avg","Description":"Database load",""" +
        """"Unit":"Sessions"},{"Metric":"os.cpuUtilization.user.avg","Unit":"Percent"}],"NextToken":"page-2"}"""))
    // metrics is nullable, so a page without Metrics prints no metric lines.
    page.metrics?.forEach { println("metric ${it.metric}: ${it.description} (${it.unit})") }
    println("next token ${page.nextToken}")
    try {
        deserializer.deserialize(context, response(400, """{"__type":"InvalidArgumentException","Message":"No such metric"}"""))
    } catch (e: PiException) {
        println("${e::class.simpleName}: ${e.message} (error code ${e.errorCode})")
    }

    for (text in listOf("ENABLED", "PAUSED")) {
        // The printed class name shows whether a text maps to a listed object or falls back to
        // SdkUnknown.
        val status = FeatureStatus.fromValue(text)
        println("feature status $status is ${status::class.simpleName}")
    }

    val details = GetDimensionKeyDetailsRequest {
        identifier = "db-EXAMPLE"
        group = "db.sql"
        groupIdentifier = "sql-1"
        serviceType = ServiceType.Rds
    }
    println(details)
    println(details.copy { groupIdentifier = "sql-2" })
}
