/*
 * Checks ConditionEvaluator on JSON campaign conditions against attribute objects, and checks its
 * logger hooks. The helpers build JSON text: f writes one filter with negate false plus optional
 * extra fields, group wraps filters under a filter_operator, one puts a single filter into an and
 * group, and eval parses both strings and evaluates them. daysFromNow yields instants relative to
 * the current clock in the system time zone, so the relative date checks hold whenever they run.
 * The logger under the key test is removed after each test.
 */
package com.moengage.condition.evaluator

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ConditionEvaluatorTest {

    private fun eval(condition: String, attributes: String) = ConditionEvaluator().evaluate(
        Json.parseToJsonElement(condition).jsonObject,
        Json.parseToJsonElement(attributes).jsonObject
    )

    /**
     * value is spliced in raw, so a string must bring its own quotes and null writes a JSON null.
     * extra must start with a comma.
     */
    private fun f(name: String, type: String, op: String, value: String?, extra: String = "") =
        """{"name":"$name","data_type":"$type","operator":"$op","value":$value,"negate":false$extra}"""

    private fun group(op: String, vararg filters: String) =
        """{"filter_operator":"$op","filters":[${filters.joinToString(",")}]}"""

    private fun one(filter: String, attributes: String) = eval(group("and", filter), attributes)

    private fun daysFromNow(days: Int) =
        Clock.System.now().plus(days, DateTimeUnit.DAY, TimeZone.currentSystemDefault()).toString()

    /**
     * Suffixes for f's extra argument. Each begins with a comma so it joins the filter object.
     */
    private val ci = ""","case_sensitive":false"""
    private val cs = ""","case_sensitive":true"""

    @After
    fun dropLoggers() = LoggerHandler.removeLogger("test")

    @Test
    fun evaluateCampaignConditionAgainstEventAttributes() {
        val condition = group(
            "and", f("price", "double", "greaterThan", "10"), f("city", "string", "is", "\"Pune\"", ci)
        )
        assertTrue(eval(condition, """{"price":12.5,"city":"PUNE"}"""))
        assertFalse(eval(condition, """{"price":9,"city":"PUNE"}"""))
        // The same kind of check built from plain Kotlin maps instead of parsed JSON objects.
        val priceOver10 = mapOf("name" to "price", "data_type" to "double", "operator" to "greaterThan",
            "value" to 10, "negate" to false)
        assertTrue(ConditionEvaluator().evaluate(
            mapOf("filter_operator" to "or", "filters" to listOf(priceOver10)), mapOf("price" to 12.5)
        ))
        // all_of needs every listed value present: a and z pass, while a and b fail.
        val allOf = f("tags", "array_string", "in", """["a","z"]""", """$ci,"array_filter_type":"all_of"""")
        assertTrue(one(allOf, """{"tags":["a","z"]}"""))
        assertFalse(one(allOf, """{"tags":["a","b"]}"""))
        // between includes the lower bound 10 and excludes the upper bound 20.
        val between = f("n", "double", "between", "10", ""","value1":20""")
        assertTrue(one(between, """{"n":10}"""))
        assertFalse(one(between, """{"n":20}"""))
        // A relative past of 7 days: two days ago passes, while the current instant and a
        // long-past instant fail.
        val last7 = f("d", "datetime", "inTheLast", "\"7\"", ""","value_type":"relative_past"""")
        assertTrue(one(last7, """{"d":"${daysFromNow(-2)}"}"""))
        assertFalse(one(last7, """{"d":"${daysFromNow(0)}"}"""))
        assertFalse(one(last7, """{"d":"2001-01-01T00:00:00Z"}"""))
        // A negated exists holds when the attribute is absent.
        val notExists = """{"name":"x","data_type":"string","operator":"exists","negate":true}"""
        assertTrue(one(notExists, "{}"))
        // An object group evaluates its filters against the attribute named items.
        val items = """{"filter_operator":"and","data_type":"object","name":"items","filters":[${
            f("sku", "string", "is", "\"A1\"", cs)}]}"""
        assertTrue(one(items, """{"items":{"sku":"A1"}}"""))
        assertFalse(one(items, """{"items":{"sku":"B2"}}"""))
        // An empty condition holds for any attributes.
        assertTrue(eval("{}", """{"a":1}"""))
        // Mistakes: an unknown operator, a non-number on a double, a non-object filter entry.
        assertFalse(one(f("price", "double", "foo", "10"), """{"price":12}"""))
        assertFalse(one(f("price", "double", "is", "10"), """{"price":"abc"}"""))
        // The filter entry is a string, not an object, so the whole group is expected to fail.
        assertFalse(eval("""{"filter_operator":"and","filters":["price"]}""", """{"price":12}"""))
    }

    @Test
    fun receiveEvaluatorLogs() {
        val received = mutableListOf<LogLevel>()
        val logger = object : Logger {
            override fun log(level: LogLevel, throwable: Throwable?, message: () -> String) {
                received += level
                // Invoking the lambda makes the message be built, as a real logger would do.
                message()
            }
        }
        LoggerHandler.setLogger("test", logger)
        // Registering again under the same key must leave the first logger in place.
        LoggerHandler.setLogger("test", object : Logger {
            override fun log(level: LogLevel, throwable: Throwable?, message: () -> String) =
                throw AssertionError("a second logger under the same key must be ignored")
        })
        // A non-number on a double filter is expected to log at VERBOSE and end with an ERROR
        // entry.
        one(f("price", "double", "is", "10"), """{"price":"abc"}""")
        assertTrue(LogLevel.VERBOSE in received)
        assertEquals(LogLevel.ERROR, received.last())
        LoggerHandler.removeLogger("test")
        received.clear()
        // With the logger removed, evaluating must reach no logger.
        eval("{}", "{}")
        assertTrue(received.isEmpty())
    }

    @Test
    fun groupsCombineWithAndOrAndNegate() {
        val pass = f("a", "double", "is", "1")
        val fail = f("a", "double", "is", "2")
        assertTrue(eval(group("or", fail, pass), """{"a":1}"""))
        assertFalse(eval(group("or", fail, fail), """{"a":1}"""))
        assertFalse(eval(group("and", pass, fail), """{"a":1}"""))
        // Without an operator the last filter decides.
        assertTrue(eval("""{"filters":[$fail,$pass]}""", """{"a":1}"""))
        // An and group with no filters holds.
        assertTrue(eval(group("and"), """{"a":1}"""))
        // Setting negate turns a failing is into a pass.
        assertTrue(one(fail.replace("\"negate\":false", "\"negate\":true"), """{"a":1}"""))
        // A missing attribute fails every operator but a negated exists, negated or not.
        assertFalse(one(fail.replace("\"negate\":false", "\"negate\":true"), "{}"))
        // A nested group without data_type reads the same attributes; an array group needs one element.
        assertTrue(eval(group("and", group("or", fail, pass)), """{"a":1}"""))
        val items = """{"filter_operator":"and","data_type":"array","name":"items","filters":[$pass]}"""
        // One matching element out of two is enough for an array group, and an empty array fails.
        assertTrue(one(items, """{"items":[{"a":2},{"a":1}]}"""))
        assertFalse(one(items, """{"items":[]}"""))
    }

    @Test
    fun stringRulesFollowCaseFlagAndOperator() {
        val v = """{"s":"Pune"}"""
        // A case-sensitive is fails on differing case. The InTheFollowing operators pass when any
        // listed value matches.
        assertFalse(one(f("s", "string", "is", "\"pune\"", cs), v))
        assertTrue(one(f("s", "string", "contains", "\"UN\"", ci), v))
        assertTrue(one(f("s", "string", "containsInTheFollowing", """["x","un"]""", ci), v))
        assertTrue(one(f("s", "string", "startsWithInTheFollowing", """["x","Pu"]""", cs), v))
        assertFalse(one(f("s", "string", "endsWith", "\"NE\"", cs), v))
        // in needs the whole string to equal a listed value, so Pun does not match Pune.
        assertFalse(one(f("s", "string", "in", """["Pun"]""", cs), v))
        assertTrue(one(f("s", "string", "empty", "\"\"", cs), """{"s":""}"""))
        // Without case_sensitive only exists can match.
        assertFalse(one(f("s", "string", "is", "\"Pune\""), v))
        assertTrue(one(f("s", "string", "exists", "\"Pune\""), v))
    }

    @Test
    fun numberAndBoolRulesCompareValues() {
        assertTrue(one(f("n", "double", "lessThan", "3"), """{"n":2.5}"""))
        assertTrue(one(f("n", "double", "in", "[1,2.5]"), """{"n":2.5}"""))
        // between without value1 is expected to fail.
        assertFalse(one(f("n", "double", "between", "1"), """{"n":2}"""))
        assertTrue(one(f("b", "bool", "is", "false"), """{"b":false}"""))
        assertFalse(one(f("b", "bool", "is", "true"), """{"b":false}"""))
    }

    @Test
    fun arrayRulesUseAnyOfOrAllOf() {
        val allOf = ""","array_filter_type":"all_of""""
        // With all_of, every element must exceed 5, so a 4 makes it fail.
        val gt = f("n", "array_double", "greaterThan", "5", allOf)
        assertTrue(one(gt, """{"n":[6,7]}"""))
        assertFalse(one(gt, """{"n":[6,4]}"""))
        // Without array_filter_type, one shared element suffices. With all_of, each element of the
        // attribute must be listed, so 1 fails it.
        assertTrue(one(f("n", "array_double", "in", "[2,3]"), """{"n":[1,2]}"""))
        assertFalse(one(f("n", "array_double", "in", "[2,3]", allOf), """{"n":[1,2]}"""))
        assertTrue(one(f("s", "array_string", "startsWith", "\"A\"", "$ci$allOf"), """{"s":["ab","Ac"]}"""))
        // An empty array matches nothing, all_of included.
        assertFalse(one(f("s", "array_string", "contains", "\"a\"", "$ci$allOf"), """{"s":[]}"""))
        // Under negate any_of is used, so the result reads "none of".
        val negated = f("s", "array_string", "is", "\"a\"", "$ci$allOf").replace("\"negate\":false", "\"negate\":true")
        assertFalse(one(negated, """{"s":["a","b"]}"""))
        assertTrue(one(negated, """{"s":["b","c"]}"""))
    }

    @Test
    fun dateRulesCompareDates() {
        val abs = ""","value_type":"absolute""""
        val day = """{"d":"2024-03-05T12:00:00Z"}"""
        // on compares by day: an attribute half an hour away on the same day passes.
        assertTrue(one(f("d", "datetime", "on", "\"2024-03-05T12:30:00Z\"", abs), day))
        assertTrue(one(f("d", "datetime", "before", "\"2024-03-07T00:00:00Z\"", abs), day))
        assertFalse(one(f("d", "datetime", "after", "\"2024-03-07T00:00:00Z\"", abs), day))
        // The upper bound equals the attribute, so it is excluded, while an instant one hour past
        // the lower bound passes.
        val between = f("d", "datetime", "between", "\"2024-03-01T12:00:00Z\"", """$abs,"value1":"2024-03-05T12:00:00Z"""")
        assertFalse(one(between, day))
        assertTrue(one(between, """{"d":"2024-03-01T13:00:00Z"}"""))
        // A relative future of 3 days: tomorrow passes, while exactly three days ahead fails.
        val next = f("d", "datetime", "inTheNext", "\"3\"", ""","value_type":"relative_future"""")
        assertTrue(one(next, """{"d":"${daysFromNow(1)}"}"""))
        assertFalse(one(next, """{"d":"${daysFromNow(3)}"}"""))
        // today with a null value matches the current instant.
        assertTrue(one(f("d", "datetime", "today", null, abs), """{"d":"${daysFromNow(0)}"}"""))
        // A date filter without value_type fails, even exists.
        assertFalse(one(f("d", "datetime", "exists", null), day))
    }
}
