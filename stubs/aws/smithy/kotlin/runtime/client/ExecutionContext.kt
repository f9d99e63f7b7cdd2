// Stand-in for the runtime package aws.smithy.kotlin.runtime.client: the per-call context.
package aws.smithy.kotlin.runtime.client

class ExecutionContext
