package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import standin.StandInServer.Fail
import standin.State.User
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.abs
import kotlin.random.Random

/** Part of the backend stand-in: one request, answered from the state and the catalogue. */
class Operations(
    private val s: StandInServer,
    private val method: String,
    private val p: JsonObject,
    private val common: JsonObject,
    sessionId: String?
) {
    private val st = s.state
    private val cat = s.cat
    private val rules = cat.getAsJsonObject("rules")
    private val today = s.today()
    /**
     * The caller is the user whose session id equals a non-empty sessionId. Failing that, it is
     * the user whose non-empty androidId equals the common androidId, so a request without a
     * session still finds a user who logged in from this device.
     */
    private val user: User? = st.users.find { sessionId != null && sessionId.isNotEmpty() && it.sessionId == sessionId }
        ?: st.users.find { it.androidId == str(common, "androidId") && it.androidId.isNotEmpty() }

    /**
     * A missing key or a JSON null reads as "" here and as 0 in int, so absent parameters fall
     * back to these defaults instead of failing.
     */
    private fun str(o: JsonObject, k: String) = o.get(k)?.takeIf { !it.isJsonNull }?.asString ?: ""
    private fun param(k: String) = str(p, k)
    private fun int(o: JsonObject, k: String) = o.get(k)?.takeIf { !it.isJsonNull }?.asInt ?: 0
    private fun arr(o: JsonObject, k: String): List<JsonObject> = o.getAsJsonArray(k).map { it.asJsonObject }
    private fun ints(a: JsonArray) = a.map { it.asInt }
    private fun fail(desc: String, code: Int = 1001): Nothing = throw Fail(code, desc)
    private fun url(path: String) = if (path.isEmpty() || path.startsWith("app://")) path else s.base + path
    /**
     * Every method except login needs a caller; without one the request fails with code 401.
     */
    private fun u(): User = user ?: fail("请先登录", 401)

    fun run(): Any? {
        // login is answered before the user check, because it is the call that gives a caller its
        // session.
        if (method == "login") return login()
        val u = u()
        // every request carries the day's steps: the highest seen counts
        val stepDate = str(common, "stepDate")
        if (stepDate.isNotEmpty()) {
            // stepDate must be ISO yyyy-MM-dd, as LocalDate.parse requires, and is then shifted by
            // s.dayOffset days before it is used as the key.
            val d = LocalDate.parse(stepDate).plusDays(s.dayOffset)
            // A lower report never replaces a higher one for the same day: reports of 300 and then
            // 250 leave 300 stored.
            u.steps[d] = maxOf(u.steps[d] ?: 0, int(common, "step"))
        }
        // Each method name maps to one handler whose value becomes the reply's data. Calls that
        // only change state give null, and an unknown name fails.
        return when (method) {
            "doRegister" -> doRegister(u)
            "getGlobleConfig" -> global(u)
            "requstAdPostionConfig" -> emptyList<Any>()
            "getUpgradeConfig" -> upgrade()
            "tracking" -> st.events.add(param("event")).let { null }
            "getHomeData" -> home(u)
            "upLoadStep" -> null
            "exchangeCoin" -> exchangeCoin(u)
            "receiveVideogoldreward" -> video(u)
            "receivegoldreward" -> bubble(u, param("id").toInt())
            "getEggsTaskData" -> eggs(u)
            "getDayChallenge" -> mapOf("easyData" to level(u, 1), "hardData" to level(u, 2))
            "signUpByVedio" -> daySignUp(u, param("questionId").toInt())
            "signUpForGetReward" -> dayReward(u, param("questionId").toInt())
            "getDayChallengeRecord" -> dayRecords(u)
            "weekQuestionHome" -> weekHome(u)
            "weekQuestionApply" -> weekApply(u)
            "getMonthQuestionHome" -> monthHome(u)
            "checkapplyForMonth", "paymentForMonth" -> monthPayment(u, method == "paymentForMonth")
            "signUpForMonth" -> monthCheckIn(u)
            "reissueForMonth" -> monthReissue(u, param("day").toInt())
            "giveupMonthTask" -> monthGiveUp(u)
            "signUpForMonthGetReward" -> monthReward(u)
            "center" -> center(u)
            "taskGetById" -> taskClaim(u, param("questionId").toInt())
            "notifySeverWhenOpenHerf" -> st.day(u).hrefOpened.add(param("questionId").toInt()).let { "" }
            "taskGet" -> dailyTask(u, param("questionType"))
            "wakeTaskComplete" -> if (st.day(u).wake) 1 else 0
            "getQuestions" -> questions()
            "getQuestionsCoin" -> param("rightCount").toInt() * int(rules, "quizGoldPerRight")
            "getAnswerAward" -> quizAward(u, param("rightCount").toInt())
            "signIn" -> signIn(u)
            "givePhoneGift" -> gift(u)
            "doFragQuestionTask" -> fragTask(u)
            "fragExchangeRewardDetail" -> prize(u, param("id").toIntOrNull() ?: 1)
            "exchangeReward" -> exchangePrize(u)
            "getGoods" -> shop(u)
            "getGoodDetail" -> good(goodDef(param("goodId").toInt()), u)
            "getAddress" -> u.address
            "buyGoods" -> buy(u, goodDef(param("goodId").toInt()), p.getAsJsonObject("address") ?: JsonObject())
            "getOrders" -> page(st.orders.filter { it.userId == u.userId }.reversed()).map { order(it as State.Order, u) }
            "getRankData" -> ranking(u)
            "getAchievementList" -> medals().map { medal(u, it) }
            "getAchievementDetails" -> medal(u, medals().find { int(it, "id") == param("achievementId").toInt() } ?: fail("勋章不存在"))
            "postAchievement" -> medalClaim(u, param("achievementId").toInt())
            "getHealthData" -> u.body ?: listOf("male", "age", "height", "weight", "targetStep", "bmi").associateWith { "" }
            "writeHealthData" -> writeHealth(u)
            "userFeedBack" -> feedback(u)
            "shareToFriends" -> share(u)
            "requestVerifyCode" -> smsCode(u)
            "bindMobile" -> bindMobile(u)
            "getGoldRecord" -> records(u) { it.kind == "gold" }
            "getGoldCouponRecord" -> records(u) { it.kind == "gold" || it.kind == "coupon" }
            "getFragRecord" -> records(u) { it.kind == "fragment" }
            else -> fail("未知操作 $method")
        }
    }

    // ---------- account and config ----------
    private fun account(u: User, isNew: Boolean): Map<String, Any?> {
        // Each login or registration issues a new session id, so the earlier id stops matching
        // this user in the session lookup.
        u.sessionId = s.id()
        return mapOf("isNewUser" to isNew, "sessionId" to u.sessionId, "userName" to u.userName,
            "userLogo" to logo(u), "userId" to u.userId)
    }

    private fun logo(u: User) = s.base + "static/avatar${u.userId}.png"

    private fun login(): Any {
        val androidId = param("androidId")
        val found = st.users.find { it.androidId == androidId }
        // A device is known by the androidId parameter. The first login creates user number
        // users.size + 1 and reports isNewUser; later logins with the same id reuse that user.
        val u = found ?: User(st.users.size + 1, androidId).also { st.users.add(it) }
        return account(u, found == null)
    }

    private fun doRegister(u: User): Any {
        // Only the presence of a code is checked, not its value. The user then counts as
        // WeChat-bound and gets a name built from the user id.
        if (param("code").isEmpty()) fail("微信授权失败")
        u.bindWx = 1
        u.userName = "微信用户${u.userId}"
        return account(u, false)
    }

    /**
     * The global block is copied so that adding this user's binding flags leaves the catalogue
     * unchanged for later requests.
     */
    private fun global(u: User) = cat.getAsJsonObject("global").deepCopy().apply {
        addProperty("bindWxStatus", u.bindWx)
        addProperty("bindMobilephoneStatus", u.bindMobile)
    }

    private fun upgrade(): Any {
        val up = cat.getAsJsonObject("upgrade")
        // updateStatus is true only when the catalogue's latestCode is above the app's
        // appVersionCode. With latestCode 12, an app at 11 is offered the update and an app at 12
        // is not.
        return mapOf("downloadUrl" to url(str(up, "downloadUrl")), "forceUpdate" to up.get("forceUpdate").asBoolean,
            "latestVersion" to str(up, "latestVersion"), "updateDesc" to str(up, "updateDesc"),
            "updateStatus" to (int(up, "latestCode") > int(common, "appVersionCode")))
    }

    // ---------- home ----------
    private fun targetStep(u: User) = u.body?.get("targetStep")?.toIntOrNull() ?: int(rules, "targetStep")

    private fun home(u: User): Any {
        val day = st.day(u)
        // A bubble's id is its index in the rules array. canClickDate is the whole seconds left
        // until its bubbleNext time, floored at 0: 4500 ms left gives 4.
        val bubbles = rules.getAsJsonArray("bubbles").mapIndexed { i, b ->
            mapOf("id" to i, "goldCount" to int(b.asJsonObject, "gold"),
                "canClickDate" to maxOf(0L, (day.bubbleNext[i] - s.millis()) / 1000).toInt())
        }
        val week = weekStatus(u)
        val month = monthStatus(u)
        // Today's week tasks are listed only for challenge days 1 to 7, and the month task only
        // for days 1 to 30. Index 0 and indexes past the end show none.
        val weekTasks = weekIndex(u).let { i -> if (i in 1..7) weekTasks(u, i) else emptyList() }
        val monthTasks = monthIndex(u).let { i -> if (i in 1..30) listOf(monthTask(u, i)) else emptyList() }
        // walkRankDetailList carries the top three of today's ranking, with real and seeded users
        // mixed.
        return mapOf(
            "answerStatus" to (if (day.quiz) 1 else 0), "goldCount" to u.gold, "rewardGolds" to bubbles,
            "showVedioReward" to (day.video < int(rules, "videoTimes")),
            "walkGoodsDataList" to goodDefs().filter { it.get("home")?.asBoolean == true }.map { good(it, u) },
            "targetStepCount" to targetStep(u), "alreadyExchangeStep" to day.exchanged, "stepCount" to st.steps(u),
            "monthTodayQuestionCount" to monthTasks.size, "monthTodayQuestionCompleteCount" to monthTasks.count { it["status"] == 1 },
            "monthQuestionIndex" to monthIndex(u), "monthQuestionStatus" to month,
            "weekTodayQuestionCount" to weekTasks.size, "weekTodayQuestionCompleteCount" to weekTasks.count { it["status"] == 1 },
            "weekQuestionIndex" to weekIndex(u), "weekQuestionStatus" to week,
            "cityName" to str(rules, "city"), "walkRankDetailList" to rankList(today).take(3).map { it.second })
    }

    private fun exchangeCoin(u: User): Int {
        val day = st.day(u)
        val need = int(rules, "exchangeSteps")
        // The day's exchanged count grows by exchangeSteps per exchange and stops at exchangeCap.
        if (day.exchanged >= int(rules, "exchangeCap")) fail("今日兑换已达上限")
        // An exchange needs that many steps not yet exchanged. With exchangeSteps 1000, 2500 steps
        // and 1000 exchanged leave 1500, which is enough for one more exchange; after it, 500
        // remain.
        if (st.steps(u) - day.exchanged < need) fail("步数不足${need}步")
        day.exchanged += need
        u.exchanges++
        st.credit(u, int(rules, "exchangeGold"), "步数兑换")
        return int(rules, "exchangeGold")
    }

    private fun video(u: User): Int {
        val day = st.day(u)
        // Video rewards are limited to videoTimes per day, counted in the day record.
        if (day.video >= int(rules, "videoTimes")) fail("今日视频奖励已领完")
        day.video++
        st.credit(u, int(rules, "videoGold"), "视频奖励")
        return int(rules, "videoGold")
    }

    private fun bubble(u: User, id: Int): Any? {
        val b = rules.getAsJsonArray("bubbles").get(id).asJsonObject
        val day = st.day(u)
        // Each bubble has its own cooldown. A claim sets the bubble's next time to now plus
        // cooldown seconds, and any claim before that time fails.
        if (day.bubbleNext[id] > s.millis()) fail("金币还没准备好")
        day.bubbleNext[id] = s.millis() + int(b, "cooldown") * 1000L
        st.credit(u, int(b, "gold"), "领取金币")
        return null
    }

    // ---------- eggs: day challenge ----------
    private fun levelDef(id: Int) = arr(cat, "levels").find { int(it, "questionId") == id } ?: fail("挑战不存在")

    private fun level(u: User, id: Int): Any {
        val def = levelDef(id)
        val entry = u.dayEntries.find { it.date == today && it.level == id }
        // Status 4 means no entry for today on this level, 1 means its reward is claimed, 2 means
        // today's steps reach the level's stepCount, and 3 covers everything else.
        // tomorrowApplyStatus is 0 once the user has signed up for tomorrow and 4 otherwise.
        val status = when {
            entry == null -> 4
            entry.claimed -> 1
            st.steps(u) >= int(def, "stepCount") -> 2
            else -> 3
        }
        return mapOf("currentStepCount" to st.steps(u), "questionId" to id, "rewardGoldCountMax" to int(def, "max"),
            "rewardGoldCountMin" to int(def, "min"), "stepCount" to int(def, "stepCount"), "todayStatus" to status,
            "tomorrowApplyStatus" to (if (u.dayEntries.any { it.date == today.plusDays(1) && it.level == id }) 0 else 4),
            "currentQuestionDate" to s.date(today), "nextQuestionDate" to s.date(today.plusDays(1)), "type" to int(def, "type"))
    }

    private fun daySignUp(u: User, id: Int): Any? {
        levelDef(id)
        // Sign-up is always for tomorrow's round: one entry per level and date, dated today plus
        // one.
        if (u.dayEntries.any { it.date == today.plusDays(1) && it.level == id }) fail("已报名下一期")
        u.dayEntries.add(State.DayEntry(today.plusDays(1), id))
        return null
    }

    private fun dayReward(u: User, id: Int): Int {
        val def = levelDef(id)
        // The reward needs an unclaimed entry for today and today's steps at the level's
        // stepCount.
        val entry = u.dayEntries.find { it.date == today && it.level == id } ?: fail("未报名本期挑战")
        if (entry.claimed) fail("奖励已领取")
        if (st.steps(u) < int(def, "stepCount")) fail("步数未达标")
        entry.claimed = true
        // The amount is drawn with s.random between the level's min and max and stored on the
        // entry, so the records show it later.
        entry.reward = s.random(int(def, "min"), int(def, "max"))
        st.credit(u, entry.reward, "天天挑战奖励")
        return entry.reward
    }

    /**
     * Entries up to today are listed newest first; tomorrow's pending entry is left out. Status 1
     * means claimed, 2 means the steps were reached but the reward was not claimed, 3 means
     * neither. Dates go out as epoch milliseconds of local midnight.
     */
    private fun dayRecords(u: User) = u.dayEntries.filter { !it.date.isAfter(today) }.sortedByDescending { it.date }.map {
        val reached = (u.steps[it.date] ?: 0) >= int(levelDef(it.level), "stepCount")
        mapOf("questionDate" to it.date.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(),
            "rewardGold" to it.reward, "status" to (if (it.claimed) 1 else if (reached) 2 else 3), "type" to int(levelDef(it.level), "type"))
    }

    /**
     * totalWeekQuestionCount adds the catalogue's weekParticipants to the number of users who have
     * a week join date.
     */
    private fun eggs(u: User): Any {
        val e = cat.getAsJsonObject("eggs")
        return listOf("dayQuestionBody", "dayQuestionTitle", "monthQuestionBody", "monthQuestionHeader", "monthQuestionTitle",
            "weekQuestionBody", "weekQuestionTitle").associateWith { str(e, it) } + mapOf(
            "monthQuestionIndex" to monthIndex(u), "monthQuestionStatus" to monthStatus(u),
            "weekQuestionIndex" to weekIndex(u), "weekQuestionStatus" to weekStatus(u),
            "totalWeekQuestionCount" to int(e, "weekParticipants") + st.users.count { it.weekJoin != null })
    }

    // ---------- eggs: week challenge ----------
    private val week get() = cat.getAsJsonObject("week")
    /**
     * The challenge day number, counted by s.daysBetween from the join date to today; a user who
     * never joined gets 0.
     */
    private fun weekIndex(u: User) = u.weekJoin?.let { s.daysBetween(it, today) } ?: 0

    /** How far the user got on a day's task of the given type. */
    private fun progress(u: User, date: LocalDate, type: String): Int {
        // A date with no record reads as a new State.Day, which is not stored in u.days.
        val d = u.days[date] ?: State.Day()
        // Steps come from u.steps rather than from the day record. An unknown type counts as 0.
        return when (type) {
            "step" -> u.steps[date] ?: 0
            "drinkWater" -> d.drink
            "answer" -> if (d.quiz) 1 else 0
            "checkin" -> if (d.checkedIn) 1 else 0
            "clockIn" -> if (d.wake) 1 else 0
            "share" -> if (d.shared) 1 else 0
            else -> 0
        }
    }

    private fun task(u: User, date: LocalDate, day: Int, k: Int, t: JsonObject, rewardValue: Int): Map<String, Any?> {
        val value = progress(u, date, str(t, "questionType"))
        // questionId packs the day and the task's position: the third task (k 2) of day 3 gives
        // 32. A task is done, status 1, once its progress reaches questionTarget.
        return mapOf("complateValue" to value, "day" to day, "questionId" to day * 10 + k, "questionTarget" to int(t, "questionTarget"),
            "questionType" to str(t, "questionType"), "desc" to str(t, "desc"), "rewardType" to 3, "rewardValue" to rewardValue,
            "redirectUrl" to str(t, "redirectUrl"), "status" to (if (value >= int(t, "questionTarget")) 1 else 0))
    }

    private fun weekTasks(u: User, day: Int): List<Map<String, Any?>> {
        // Challenge day i falls on weekJoin plus i days. weekJoin must be set, or the !! throws.
        val date = u.weekJoin!!.plusDays(day.toLong())
        return week.getAsJsonArray("days").get(day - 1).asJsonArray.mapIndexed { k, t ->
            task(u, date, day, k, t.asJsonObject, int(week.getAsJsonObject("checkIn"), "rewardValue"))
        }
    }

    private fun weekStatus(u: User): Int {
        val i = weekIndex(u)
        // The order of the checks sets the priority: 0 not joined, 1 index 0, 6 reward taken, 5
        // all seven days checked, 7 past day 7, 4 today already checked, 3 today's tasks all done,
        // 2 otherwise. A user on day 8 with six check-ins gets 7 even when the tasks are done.
        // weekTasks is reached only for days up to 7.
        return when {
            u.weekJoin == null -> 0
            i == 0 -> 1
            u.weekRewardTaken -> 6
            u.weekChecked.size == 7 -> 5
            i > 7 -> 7
            i in u.weekChecked -> 4
            weekTasks(u, i).all { it["status"] == 1 } -> 3
            else -> 2
        }
    }

    /**
     * Before joining, the seven days' tasks are built against LocalDate.MIN rather than real
     * dates, so no real day's progress shows. currentIndex is clamped to 0..7.
     */
    private fun weekHome(u: User) = mapOf(
        "completePosterUrl" to url(str(week, "completePosterUrl")), "posterUrl" to url(str(week, "posterUrl")),
        "goodsDataList" to ints(week.getAsJsonArray("goods")).map { good(goodDef(it), null) },
        "questionStatus" to weekStatus(u), "reissueCardCount" to 0, "rewardType" to int(week, "rewardType"),
        "rewardValue" to int(week, "rewardValue"), "totalInvitationUserCount" to u.invites,
        "weekQuestionDataList" to (1..7).map { d ->
            mapOf("day" to d, "dayQuestionData" to (if (u.weekJoin != null) weekTasks(u, d) else week.getAsJsonArray("days")
                .get(d - 1).asJsonArray.mapIndexed { k, t -> task(u, LocalDate.MIN, d, k, t.asJsonObject, 0) }),
                "status" to (if (d in u.weekChecked) 1 else 0))
        },
        "currentIndex" to weekIndex(u).coerceIn(0, 7))

    /**
     * Status 0 joins the challenge. This needs a WeChat-bound user, sets today as the join date
     * and clears earlier check-ins and the reward flag.
     */
    private fun weekApply(u: User): Any = when (weekStatus(u)) {
        0 -> {
            if (u.bindWx != 1) fail("请先登录微信")
            u.weekJoin = today
            u.weekChecked.clear()
            u.weekRewardTaken = false
            mapOf("applyRewardType" to 3, "applyRewardValue" to 0, "questionComplete" to 0)
        }
        // Status 3 checks in today's index and credits the checkIn reward. questionComplete turns
        // 1 with the seventh check-in; any other status fails.
        3 -> {
            val reward = week.getAsJsonObject("checkIn")
            u.weekChecked.add(weekIndex(u))
            st.credit(u, int(reward, "rewardValue"), "7天挑战打卡")
            mapOf("applyRewardType" to int(reward, "rewardType"), "applyRewardValue" to int(reward, "rewardValue"),
                "questionComplete" to (if (u.weekChecked.size == 7) 1 else 0))
        }
        else -> fail("当前不能打卡")
    }

    // ---------- eggs: month challenge ----------
    private val month get() = cat.getAsJsonObject("month")

    /** A paid sign-up order starts the challenge. */
    private fun monthJoin(u: User): LocalDate? {
        if (u.monthJoin == null) {
            // Joining happens here, on the first read after the user has a paid (status 2) sign-up
            // order that is not yet consumed. Because monthIndex and monthStatus call this,
            // reading the home or eggs data can start the challenge.
            st.orders.find { it.userId == u.userId && it.goodId == int(month, "signUpGood") && it.status == 2 && !it.consumed }?.let {
                // Marking the order consumed lets it start only one challenge.
                it.consumed = true
                u.monthJoin = today
                u.monthChecked.clear()
                // The user receives monthCards make-up cards plus one card per invite.
                u.monthCards = int(rules, "monthCards") + u.invites
                u.monthRewardTaken = false
            }
        }
        return u.monthJoin
    }

    private fun monthIndex(u: User) = monthJoin(u)?.let { s.daysBetween(it, today) } ?: 0

    private fun monthTask(u: User, day: Int): Map<String, Any?> {
        val t = JsonObject().apply {
            addProperty("questionType", "step"); addProperty("desc", "走够${int(month, "stepTarget")}步")
            addProperty("questionTarget", int(month, "stepTarget")); addProperty("redirectUrl", "app://home")
        }
        // One step task per day, with target stepTarget, dated monthJoin plus the day. Without a
        // join date the task reads LocalDate.MIN.
        return task(u, u.monthJoin?.plusDays(day.toLong()) ?: LocalDate.MIN, day, 0, t, int(month, "stepRewardValue"))
    }

    private fun monthStatus(u: User): Int {
        val i = monthIndex(u)
        // This works like weekStatus over 30 days, with status 8 for a failed challenge.
        return when {
            u.monthJoin == null -> 0
            i == 0 -> 1
            u.monthRewardTaken -> 6
            u.monthChecked.size == 30 -> 5
            // Status 8 means past day 30, or no make-up cards left while an earlier day is
            // unchecked. On day 5 with days 1, 2 and 4 checked and no cards, day 3 is missing, so
            // the status is 8; with one card left the challenge stays open.
            i > 30 || (u.monthCards == 0 && (1 until i).any { it !in u.monthChecked }) -> 8
            i in u.monthChecked -> 4
            monthTask(u, i)["status"] == 1 -> 3
            else -> 2
        }
    }

    /**
     * All 30 days are listed even before joining; their tasks then read from LocalDate.MIN.
     * reissueCardCount is the number of cards left.
     */
    private fun monthHome(u: User) = mapOf(
        "completePosterUrl" to url(str(month, "completePosterUrl")), "posterUrl" to url(str(month, "posterUrl")),
        "goodsDataList" to listOf(good(goodDef(int(month, "signUpGood")), null)), "currentIndex" to monthIndex(u),
        "questionStatus" to monthStatus(u), "reissueCardCount" to u.monthCards, "totalInvitationUserCount" to u.invites,
        "weekQuestionDataList" to (1..30).map { d ->
            mapOf("day" to d, "dayQuestionData" to listOf(monthTask(u, d)), "status" to (if (d in u.monthChecked) 1 else 0))
        })

    /** The sign-up is paid for: an unpaid sign-up order's cashier page, or "" when a new order may be made. */
    private fun monthPayment(u: User, create: Boolean): String {
        // This works only while not joined. An unpaid (status 1) sign-up order is reused, so
        // repeated calls give the same cashier page. checkapplyForMonth then answers "", while
        // paymentForMonth creates the order through buy, which applies that method's checks.
        if (monthStatus(u) != 0) fail("已参加挑战")
        val unpaid = st.orders.find { it.userId == u.userId && it.goodId == int(month, "signUpGood") && it.status == 1 }
        if (unpaid != null) return unpaid.paymentUrl!!
        if (!create) return ""
        return buy(u, goodDef(int(month, "signUpGood")), JsonObject())["paymentUrl"] as String
    }

    private fun monthCheckIn(u: User): Any {
        // A check-in needs status 3 and credits stepRewardValue; questionComplete turns 1 with the
        // thirtieth day.
        if (monthStatus(u) != 3) fail("今日任务未完成")
        u.monthChecked.add(monthIndex(u))
        st.credit(u, int(month, "stepRewardValue"), "30天挑战打卡")
        return mapOf("applyRewardType" to 3, "applyRewardValue" to int(month, "stepRewardValue"),
            "questionComplete" to (if (u.monthChecked.size == 30) 1 else 0))
    }

    private fun monthReissue(u: User, day: Int): Any? {
        // A card can fill only a past, unchecked day of the challenge, from 1 up to the day before
        // today's index: on day 5, that means days 1 to 4.
        if (u.monthJoin == null || day !in 1 until monthIndex(u) || day in u.monthChecked) fail("这一天不能补签")
        if (u.monthCards <= 0) fail("没有补签卡了")
        u.monthCards--
        u.monthChecked.add(day)
        return null
    }

    private fun monthGiveUp(u: User): Any? {
        if (u.monthJoin == null) fail("未参加挑战")
        // Only the join date is cleared. The consumed order stays consumed, so a new challenge
        // needs another paid sign-up order, which then clears the old check-ins.
        u.monthJoin = null
        return null
    }

    private fun monthReward(u: User): Any? {
        // This needs status 5. The flag set here turns the status to 6 afterwards, so the reward
        // is paid only once.
        if (monthStatus(u) != 5) fail("挑战未完成")
        u.monthRewardTaken = true
        st.credit(u, int(month, "rewardGold"), "30天挑战奖励")
        return null
    }

    // ---------- coins tab ----------
    private fun tasks(u: User) = arr(cat, "tasks").map { t ->
        val id = int(t, "id")
        val day = st.day(u)
        val must = int(t, "mustCount")
        // An href task is done once its id was reported opened today through
        // notifySeverWhenOpenHerf; any other metric is a progress type read for today.
        val current = if (str(t, "metric") == "href") (if (id in day.hrefOpened) 1 else 0) else progress(u, today, str(t, "metric"))
        // currentCount is capped at mustCount. Status 2 means claimed today, 1 means ready to
        // claim, 0 means not done.
        mapOf("currentCount" to minOf(current, must), "id" to id, "logo" to url("static/task$id.png"), "mustCount" to must,
            "name" to str(t, "name"), "redirectUrl" to url(str(t, "redirectUrl")), "rewardGoldCount" to int(t, "rewardGoldCount"),
            "status" to (if (id in day.claimed) 2 else if (current >= must) 1 else 0), "type" to str(t, "type"),
            "lableName" to str(t, "lableName"))
    }

    /**
     * canWithdrawAmount shows gold at 10000 per unit with two decimals, so 12345 gold gives 1.23.
     * todayGold sums the positive gold ledger entries dated today.
     */
    private fun center(u: User) = mapOf(
        "bindMobilephoneStatus" to u.bindMobile, "bindWxStatus" to u.bindWx, "canWithdrawAmount" to String.format("%.2f", u.gold / 10000.0),
        "goldCount" to u.gold, "couponAmount" to u.coupon, "imageHead" to logo(u), "invitationCount" to u.invites,
        "questionLists" to tasks(u), "todayGold" to u.ledger.filter { it.kind == "gold" && it.amount > 0 && day(it.time) == today }.sumOf { it.amount },
        "totalGold" to u.gold, "username" to u.userName, "withdrawList" to tips())

    /**
     * The local calendar date of an epoch-millisecond time, in the system time zone.
     */
    private fun day(millis: Long) = java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneId.systemDefault()).toLocalDate()

    /**
     * The catalogue tips are followed by one line for each of the last five orders. A negative
     * goodId marks a prize exchange and is looked up as prize -goodId.
     */
    private fun tips() = cat.getAsJsonArray("tips").map { it.asString } +
            st.orders.takeLast(5).map { o -> "${st.users.find { it.userId == o.userId }?.userName}兑换了${str(if (o.goodId > 0) goodDef(o.goodId) else prizes().first { int(it, "id") == -o.goodId }, "name")}" }

    /**
     * The reward reply that the task handlers share, with doubleStatus fixed at 0 and id at -1.
     */
    private fun rocket(gold: Int) = mapOf("goldCount" to gold, "doubleStatus" to 0, "id" to -1)

    private fun taskClaim(u: User, id: Int): Any {
        // The task list is rebuilt to read the status. Only status 1 can be claimed, and recording
        // the id in today's claimed set turns it to 2.
        val t = tasks(u).find { it["id"] == id } ?: fail("任务不存在")
        if (t["status"] != 1) fail("任务未完成")
        st.day(u).claimed.add(id)
        st.credit(u, t["rewardGoldCount"] as Int, t["name"] as String)
        return rocket(t["rewardGoldCount"] as Int)
    }

    private fun dailyTask(u: User, type: String): Any {
        val day = st.day(u)
        val global = cat.getAsJsonObject("global")
        return when (type) {
            "clockIn" -> {
                // clockIn pays once per day, and drinkWater up to drinkTimes per day. Both take
                // their gold amounts from the global block.
                if (day.wake) fail("今天已打卡")
                day.wake = true
                st.credit(u, int(global, "clockInGiveGold"), "早起打卡")
                rocket(int(global, "clockInGiveGold"))
            }
            "drinkWater" -> {
                if (day.drink >= int(rules, "drinkTimes")) fail("今天的水已经喝完了")
                day.drink++
                st.credit(u, int(global, "drinkWaterGiveGold"), "喝水打卡")
                rocket(int(global, "drinkWaterGiveGold"))
            }
            else -> fail("未知任务")
        }
    }

    private fun questions(): Any {
        // The shuffle is seeded by today's epoch day, so every call and every user on the same day
        // gets the same questions in the same order.
        val bank = arr(cat, "quiz").shuffled(Random(today.toEpochDay()))
        return mapOf("answerCount" to int(rules, "quizCount"), "answerDetailList" to bank.take(int(rules, "quizCount")))
    }

    private fun quizAward(u: User, right: Int): Int {
        val day = st.day(u)
        if (day.quiz) fail("今天已领取答题奖励")
        day.quiz = true
        // This is paid once per day. rightCount is clamped to 0..quizCount before the
        // multiplication: with quizCount 5 and 2 gold per right answer, a claimed 9 pays 10.
        val gold = right.coerceIn(0, int(rules, "quizCount")) * int(rules, "quizGoldPerRight")
        st.credit(u, gold, "健康答题")
        return gold
    }

    // ---------- check-in and fragments ----------
    private fun streak(u: User) = if (u.lastCheckIn == today || u.lastCheckIn == today.minusDays(1)) u.streak else 0

    private fun signIn(u: User): Any {
        if (u.lastCheckIn == today) fail("今天已签到")
        // The streak continues only when the last check-in was yesterday; otherwise streak() gives
        // 0. Gold is indexed by streak % 7: a streak of 7 from yesterday gives index 0 and a new
        // streak of 1.
        val day = streak(u) % 7
        val gold = ints(rules.getAsJsonArray("checkInGold"))[day]
        u.streak = day + 1
        u.lastCheckIn = today
        u.checkIns++
        st.day(u).checkedIn = true
        st.credit(u, gold, "每日签到")
        return rocket(gold)
    }

    private fun prizes() = arr(cat, "prizes")

    private fun prize(u: User, id: Int): Map<String, Any?> {
        val def = prizes().find { int(it, "id") == id } ?: fail("奖品不存在")
        val have = u.fragments[id] ?: 0
        // A prize has status 2 once any order of this user holds it (goodId -id). Otherwise it has
        // status 1 when the user's fragments reach mustFragmentTypeCount.
        val exchanged = st.orders.any { it.userId == u.userId && it.goodId == -id }
        return mapOf("id" to id, "logoUrl" to url("static/prize$id.png"), "name" to str(def, "name"),
            "mustFragmentTypeCount" to int(def, "mustFragmentTypeCount"), "haveFragmentCount" to have, "desc" to str(def, "desc"),
            "status" to (if (exchanged) 2 else if (have >= int(def, "mustFragmentTypeCount")) 1 else 0))
    }

    private fun gift(u: User): Any {
        // This is the position in the seven-day cycle, except that a cycle completed today shows 7
        // instead of 0. A streak of 7 checked in today gives 7; a streak of 7 last checked
        // yesterday gives 0.
        val done = streak(u).let { if (it > 0 && it % 7 == 0 && u.lastCheckIn == today) 7 else it % 7 }
        return mapOf(
            "checkInData" to mapOf("currentCompleteDay" to done, "goldList" to ints(rules.getAsJsonArray("checkInGold")),
                "todayCheckinStatus" to (if (u.lastCheckIn == today) 1 else 0)),
            "exchangeRewardTips" to tips(), "exchangeRewardDatas" to prizes().map { prize(u, int(it, "id")) },
            "fragmentData" to mapOf("currentCompleteDay" to u.fragDays % 7, "goldList" to ints(rules.getAsJsonArray("fragmentDays")),
                "todayCheckinStatus" to (if (st.day(u).fragTask) 1 else 0)))
    }

    private fun fragTask(u: User): Any {
        val day = st.day(u)
        if (day.fragTask) fail("今天已领取碎片")
        day.fragTask = true
        u.fragDays++
        return prizes().shuffled().take(s.random(1, 3)).map {
            val n = s.random(1, 3)
            u.fragments[int(it, "id")] = (u.fragments[int(it, "id")] ?: 0) + n
            st.credit(u, n, "${str(it, "name")}碎片", "fragment")
            mapOf("haveCount" to n, "name" to str(it, "name"))
        }
    }

    private fun exchangePrize(u: User): Any {
        val id = param("exchangeId").toInt()
        val prize = prize(u, id)
        if (prize["status"] == 2) fail("已兑换")
        if (prize["status"] != 1) fail("碎片不足")
        // The mobile number must be 11 digits starting with 1, as phone checks.
        if (param("username").isEmpty() || param("address").isEmpty() || !phone(param("mobile"))) fail("请填写正确的收货信息")
        val must = prize["mustFragmentTypeCount"] as Int
        u.fragments[id] = (u.fragments[id] ?: 0) - must
        st.credit(u, -must, "兑换${prize["name"]}", "fragment")
        // The order is stored already paid (status 2) with realPay "0" and goodId -id, which is
        // what makes the prize's status 2 afterwards.
        st.orders.add(State.Order(st.orders.size + 1, s.id(), u.userId, -id, 2, "0", param("username"), param("mobile"),
            param("address"), s.millis(), null))
        return prize(u, id)
    }

    // ---------- shop and orders ----------
    private fun goodDefs() = arr(cat, "goods")
    private fun goodDef(id: Int) = goodDefs().find { int(it, "id") == id } ?: fail("商品不存在")
    /**
     * Stock is kept per goods id in the state and seeded from the catalogue's haveStock on first
     * use; the catalogue itself does not change.
     */
    private fun stock(g: JsonObject) = st.stock.getOrPut(int(g, "id")) { int(g, "haveStock") }

    /** A goods item as the app reads it; the user's balances are filled in where a user is given. */
    private fun good(g: JsonObject, u: User?): Map<String, Any?> {
        val id = int(g, "id")
        // detail and posterUrl both carry this JSON-encoded list of two image URLs as a string.
        // Balances are 0 when no user is given.
        val images = s.gson.toJson(listOf(url("static/good${id}_1.png"), url("static/good${id}_2.png")))
        return listOf("name", "price", "srcPrice", "shippingPrice", "srcShippingPrice", "restrictionType").associateWith { str(g, it) } +
                mapOf("id" to id, "goodType" to int(g, "goodType"), "priceType" to int(g, "priceType"), "haveStock" to stock(g),
                    "restrictionCount" to int(g, "restrictionCount"), "logoUrl" to url("static/good$id.png"), "detail" to images,
                    "posterUrl" to images, "couponCount" to (u?.coupon ?: 0), "goldCount" to (u?.gold ?: 0),
                    "redirectUrl" to url(str(g, "redirectUrl")))
    }

    private fun page(list: List<Any>): List<Any> {
        val size = param("pageSize").toIntOrNull() ?: 20
        val no = param("pageNo").toIntOrNull() ?: 1
        // pageNo counts from 1 and pageSize defaults to 20: pageNo 2 with pageSize 10 gives items
        // 11 to 20, and a page past the end is empty.
        return list.drop((no - 1) * size).take(size)
    }

    private fun shop(u: User) = mapOf("couponCount" to u.coupon, "goldCount" to u.gold,
        "walkGoodsDataList" to page(goodDefs().filter { it.get("hidden")?.asBoolean != true }).map { good(it as JsonObject, u) })

    private fun phone(s: String) = Regex("^1\\d{10}$").matches(s)

    private fun buy(u: User, g: JsonObject, address: JsonObject): Map<String, Any?> {
        val id = int(g, "id")
        val type = int(g, "goodType")
        val price = str(g, "price").toDouble()
        val name = str(address, "name")
        val mobile = str(address, "mobilephone")
        val addr = str(address, "address")
        // Any purchase needs a WeChat-bound user and stock above 0.
        if (u.bindWx != 1) fail("请先登录微信")
        if (stock(g) <= 0) fail("已售罄")
        // Orders with status 4 do not count toward the limit.
        val mine = st.orders.filter { it.userId == u.userId && it.goodId == id && it.status != 4 }
        // restrictionType 1 limits orders per day and 2 limits them in total, each to
        // restrictionCount. Other values have no limit.
        when (str(g, "restrictionType")) {
            "1" -> if (mine.count { day(it.createTime) == today } >= int(g, "restrictionCount")) fail("今日兑换次数已用完")
            "2" -> if (mine.size >= int(g, "restrictionCount")) fail("已达兑换上限")
        }
        when (type) {
            // goodType 1 needs name, address and a valid mobile, except for the month sign-up
            // goods. Type 3 needs name and address, and types 4 and 5 need a mobile.
            1 -> if (id != int(month, "signUpGood") && (name.isEmpty() || addr.isEmpty() || !phone(mobile))) fail("请填写正确的收货信息")
            3 -> if (name.isEmpty() || addr.isEmpty()) fail("请填写支付宝姓名和账号")
            4, 5 -> if (!phone(mobile)) fail("请输入正确的手机号")
        }
        // priceType 1 is paid in cash at the cashier. Type 2 debits the price in coupons, and any
        // other type debits it in gold, each after a balance check.
        when (int(g, "priceType")) {
            1 -> {}
            2 -> if (u.coupon < price) fail("礼券不足") else st.credit(u, -price.toInt(), "兑换${str(g, "name")}", "coupon")
            else -> if (u.gold < price) fail("金币不足") else st.credit(u, -price.toInt(), "兑换${str(g, "name")}")
        }
        // Stock drops by one for each order, whatever the payment.
        st.stock[id] = stock(g) - 1
        // cash is the price for priceType 1 plus shipping for every type. Price 19.9 in cash with
        // shipping 5 gives 24.90; a gold item with free shipping gives 0, so it is paid at once.
        val cash = (if (int(g, "priceType") == 1) price else 0.0) + str(g, "shippingPrice").toDouble()
        val orderId = s.id()
        // an order that needs no cash is paid at once; a top-up then needs no cashier (the app confirms it itself)
        val paid = type != 6 && cash <= 0
        // Type 6 points at the goods' own redirectUrl, and a paid type 4 or 5 gets no URL.
        // Everything else gets the cashier page pay/orderId on the server's base.
        val payUrl = when {
            type == 6 -> url(str(g, "redirectUrl"))
            paid && type in 4..5 -> null
            else -> s.base + "pay/$orderId"
        }
        st.orders.add(State.Order(st.orders.size + 1, orderId, u.userId, id, if (paid) 2 else 1,
            String.format("%.2f", cash), name, mobile, addr, s.millis(), payUrl))
        // A delivery order stores the address, which getAddress then returns.
        if (type == 1 && addr.isNotEmpty()) u.address = address.deepCopy()
        // Buying one of the week challenge's goods after all seven check-ins marks the week reward
        // as taken, which turns the week status to 6.
        if (id in ints(week.getAsJsonArray("goods")) && weekStatus(u) == 5) u.weekRewardTaken = true
        return mapOf("orderId" to orderId, "paymentUrl" to payUrl)
    }

    private fun order(o: State.Order, u: User): Any {
        // Prize orders have a negative goodId, so their goods view is built from the prize's name
        // with zero prices.
        val g = if (o.goodId > 0) good(goodDef(o.goodId), u) else {
            val pz = prize(u, -o.goodId)
            good(JsonObject().apply { addProperty("id", o.goodId); addProperty("name", pz["name"] as String)
                addProperty("goodType", 1); addProperty("price", "0"); addProperty("srcPrice", "0")
                addProperty("shippingPrice", "0"); addProperty("srcShippingPrice", "0"); addProperty("restrictionType", "0") }, u)
        }
        return mapOf("address" to o.address, "count" to 1, "createTime" to o.createTime, "expressId" to "", "orderId" to o.orderId,
            "id" to o.id, "mobilephone" to o.mobile, "paymentUrl" to (o.paymentUrl ?: ""), "realPay" to o.realPay,
            "status" to o.status, "userName" to o.name, "walkGoodsData" to g)
    }

    // ---------- ranking and medals ----------
    private fun demoSteps(name: String, date: LocalDate) = 2000 + abs((name + date).hashCode()) % 15000

    /** Everyone's steps on a day, real users and the seeded ones, most first. */
    private fun rankList(date: LocalDate): List<Pair<Any, Map<String, Any?>>> {
        // Each entry pairs a lookup key (the userId, or demo plus the index for seeded names) with
        // the row the app shows.
        val real = st.users.map { u ->
            u.userId as Any to mapOf("achievementLogos" to u.medalsClaimed.take(3).map { url("static/medal$it.png") },
                "questionNames" to "", "stepCount" to (u.steps[date] ?: 0), "userId" to u.userId, "userLogo" to logo(u), "userName" to u.userName)
        }
        // A seeded user's steps come from demoSteps, which is derived from the name and date, so
        // the count stays the same across calls on a day.
        val demo = cat.getAsJsonArray("demoUsers").mapIndexed { i, n ->
            ("demo$i" as Any) to mapOf("achievementLogos" to emptyList<String>(), "questionNames" to "",
                "stepCount" to demoSteps(n.asString, date), "userId" to "demo$i", "userLogo" to url("static/demo$i.png"), "userName" to n.asString)
        }
        // Sorted by steps, most first. The sort is stable, so ties keep real users ahead of seeded
        // ones.
        return (real + demo).sortedByDescending { it.second["stepCount"] as Int }
    }

    private fun ranking(u: User): Any {
        val list = rankList(today)
        val self = list.indexOfFirst { it.first == u.userId }
        // selfIndex is the user's one-based position among everyone ranked, while the list sent is
        // cut to the top 30.
        return mapOf("selfIndex" to self + 1, "cityName" to str(rules, "city"), "selfRankDetail" to list[self].second,
            "walkRankDetailList" to list.take(30).map { it.second }, "yesterdayChampion" to rankList(today.minusDays(1)).first().second)
    }

    private fun medals() = arr(cat, "medals")

    /**
     * Medal progress is recomputed from the user's records on each call; an unknown metric counts
     * as 0.
     */
    private fun metric(u: User, m: String): Int = when (m) {
        "totalSteps" -> u.steps.values.sum()
        "bestDay" -> u.steps.values.maxOrNull() ?: 0
        "checkInDays" -> u.checkIns
        "invites" -> u.invites
        "exchanges" -> u.exchanges
        "goldEarned" -> u.ledger.filter { it.kind == "gold" && it.amount > 0 }.sumOf { it.amount }
        "shares" -> u.shares
        "clockIns" -> u.days.values.count { it.wake }
        "weekDone" -> if (u.weekChecked.size == 7) 1 else 0
        "dayWins" -> u.dayEntries.count { it.claimed }
        "monthDone" -> if (u.monthRewardTaken) 1 else 0
        else -> 0
    }

    private fun medal(u: User, m: JsonObject): Map<String, Any?> {
        val id = int(m, "id")
        val value = metric(u, str(m, "metric"))
        // desc is the medalWords template for the metric, filled with the threshold through
        // String.format. currentValue is capped at the threshold.
        return mapOf("currentValue" to minOf(value, int(m, "threshold")), "desc" to str(cat.getAsJsonObject("medalWords"), str(m, "metric")).format(int(m, "threshold")),
            "id" to id, "logo" to url("static/medal$id.png"), "logoDisable" to url("static/medal${id}_off.png"),
            "mustCompleteValue" to int(m, "threshold"), "name" to str(m, "name"), "rewardType" to 3, "rewardValue" to int(m, "rewardValue"),
            "status" to (if (id in u.medalsClaimed) 2 else if (value >= int(m, "threshold")) 1 else 0), "type" to str(m, "metric"))
    }

    private fun medalClaim(u: User, id: Int): Int {
        val m = medal(u, medals().find { int(it, "id") == id } ?: fail("勋章不存在"))
        // Status 2 (already claimed) and status 0 (not reached) fail with different messages. The
        // claimed id keeps the status at 2 from then on.
        if (m["status"] != 1) fail(if (m["status"] == 2) "已领取" else "勋章未达成")
        u.medalsClaimed.add(id)
        st.credit(u, m["rewardValue"] as Int, "勋章奖励")
        return m["rewardValue"] as Int
    }

    // ---------- mine ----------
    private fun writeHealth(u: User): Any? {
        // The whole body record is replaced with the six parameters, and missing ones are stored
        // as "". targetStep then finds no number and falls back to the rules.
        u.body = listOf("male", "age", "height", "weight", "targetStep", "bmi").associateWith { param(it) }
        return null
    }

    private fun feedback(u: User): Any? {
        if (param("content").isEmpty()) fail("请填写反馈内容")
        st.feedback.add(param("email") to param("content"))
        return null
    }

    private fun share(u: User): String {
        // Counts toward the shares medal metric and marks today's share progress for the day's
        // tasks.
        u.shares++
        st.day(u).shared = true
        return s.base + "h5/invite?uid=${u.userId}"
    }

    private fun smsCode(u: User): Any {
        if (!phone(param("mobilePhone"))) fail("请输入正确的手机号")
        // There are two steps. While the user has no captcha or the given captchaCode differs, a
        // new captcha from s.random is made and returned as imgCode with code 1. Once it matches,
        // an SMS code is made and returned in msg with code 0; the captcha is kept, so later
        // requests reuse it.
        if (u.captcha.isEmpty() || param("captchaCode") != u.captcha) {
            u.captcha = s.random(1000, 9999).toString()
            return mapOf("msgId" to null, "code" to 1, "msg" to "请输入图形验证码", "captchaCode" to null, "imgCode" to u.captcha)
        }
        val msgId = s.id()
        val code = s.random(100000, 999999).toString()
        u.sms[msgId] = param("mobilePhone") to code
        return mapOf("msgId" to msgId, "code" to 0, "msg" to "验证码已发送：$code", "captchaCode" to u.captcha, "imgCode" to null)
    }

    private fun bindMobile(u: User): Any? {
        val sent = u.sms[param("msgId")]
        // msgId must name a code sent to this user, for the same phone number and with the same
        // code. The entry stays in u.sms after binding.
        if (sent == null || sent.first != param("mobilePhone") || sent.second != param("smsCode")) fail("验证码错误")
        u.mobile = sent.first
        u.bindMobile = 1
        return null
    }

    private fun records(u: User, kind: (State.Record) -> Boolean): List<Any> {
        // type 1 lists spendings and any other value lists gains, told apart by the sign of
        // amount. Rows come newest first, are paged, and show the absolute amount.
        val gains = param("type") != "1"
        val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        return page(u.ledger.filter { kind(it) && (it.amount > 0) == gains }.reversed()).map {
            it as State.Record
            mapOf("createTime" to java.time.Instant.ofEpochMilli(it.time).atZone(java.time.ZoneId.systemDefault()).format(fmt),
                "goldCount" to abs(it.amount), "questionName" to it.title, "type" to (if (gains) 0 else 1),
                "amountType" to (if (it.kind == "coupon") 2 else 0))
        }
    }
}
