package app.result

import app.model.ResultData
import app.model.ResultDataBuilder

/**
 * Runs block on a fresh builder, then returns its create() result.
 */
inline fun build(block: ResultDataBuilder.() -> Unit): ResultData {
    val builder = ResultDataBuilder()
    builder.block()
    return builder.create()
}
