/*
 * Holds users, orders, feedback, events and stock in memory, with dates taken from server.today().
 * day() creates a user's Day for a date on first use. credit() changes gold or coupon, and adds a
 * ledger record on every call, even for a kind it doesn't know.
 */
package standin

import java.time.LocalDate

/** Part of the backend stand-in: everything it remembers, in memory. */
class State(private val server: StandInServer) {
    // the server's thread adds to these while a test reads them
    val users = java.util.concurrent.CopyOnWriteArrayList<User>()
    val orders = java.util.concurrent.CopyOnWriteArrayList<Order>()
    val feedback = mutableListOf<Pair<String, String>>()
    val events = mutableListOf<String>()
    val stock = HashMap<Int, Int>()

    class Record(val time: Long, val amount: Int, val title: String, val kind: String)

    class Order(
        val id: Int, val orderId: String, val userId: Int, val goodId: Int, var status: Int, val realPay: String,
        val name: String, val mobile: String, val address: String, val createTime: Long, val paymentUrl: String?
    ) {
        var consumed = false
    }

    class DayEntry(val date: LocalDate, val level: Int) {
        var claimed = false
        var reward = 0
    }

    class Day {
        var exchanged = 0
        var video = 0
        val bubbleNext = LongArray(3)
        var drink = 0
        var wake = false
        var quiz = false
        var checkedIn = false
        var shared = false
        var fragTask = false
        val hrefOpened = mutableSetOf<Int>()
        val claimed = mutableSetOf<Int>()
    }

    class User(val userId: Int, val androidId: String) {
        var sessionId = ""
        var userName = "用户$userId"
        var bindWx = 0
        var mobile = ""
        var bindMobile = 0
        var gold = 0
        var coupon = 0
        var invites = 0
        var shares = 0
        var body: Map<String, String>? = null
        var address: Any? = null
        val steps = HashMap<LocalDate, Int>()
        val days = HashMap<LocalDate, Day>()
        val ledger = mutableListOf<Record>()
        var streak = 0
        var lastCheckIn: LocalDate? = null
        var checkIns = 0
        var fragDays = 0
        val fragments = HashMap<Int, Int>()
        val dayEntries = mutableListOf<DayEntry>()
        var weekJoin: LocalDate? = null
        val weekChecked = mutableSetOf<Int>()
        var weekRewardTaken = false
        var monthJoin: LocalDate? = null
        val monthChecked = mutableSetOf<Int>()
        var monthCards = 0
        var monthRewardTaken = false
        val medalsClaimed = mutableSetOf<Int>()
        var exchanges = 0
        var captcha = ""
        val sms = HashMap<String, Pair<String, String>>()
    }

    fun day(user: User, date: LocalDate = server.today()) = user.days.getOrPut(date) { Day() }

    fun steps(user: User, date: LocalDate = server.today()) = user.steps[date] ?: 0

    /** Credits (or, negative, takes) coins or coupons and writes the record. */
    fun credit(user: User, amount: Int, title: String, kind: String = "gold") {
        when (kind) {
            "gold" -> user.gold += amount
            "coupon" -> user.coupon += amount
        }
        user.ledger.add(Record(server.millis(), amount, title, kind))
    }
}
