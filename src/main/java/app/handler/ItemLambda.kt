/*
 * The lambdas of the country picker's item list (CallbackLambda kind 4), those of
 * `items(COUNTRIES, key = { it.code })`, in one class: the kind picks the body.
 */
package app.handler

import app.login.Country

/**
 * Kind 18 is the key of a country, its code. Kind 19 is the key of the item at an index: [first]
 * (a kind 18 lambda) applied to that entry of the list [second]. Kind 21 is the content type of
 * the item at an index, none (the list has one kind of row).
 */
class ItemLambda private constructor(private val kind: Int, private val first: Any?, private val second: Any?) :
    (Any?) -> Any? {
    constructor(kind: Int) : this(kind, null, null)

    constructor(first: Any?, kind: Int, second: Any?) : this(kind, first, second)

    constructor(kind: Int, second: Any?) : this(kind, null, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (kind) {
        18 -> (input as Country).code
        19 -> (first as (Any?) -> Any?)((second as List<*>)[input as Int])
        else -> null
    }
}
