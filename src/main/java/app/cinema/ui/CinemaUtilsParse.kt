/*
 * Converts decoded JSON answers into the app's model objects through one object that holds no
 * state. The readers optStr and optBool and the private str, int, long and mapObjects helpers
 * absorb type drift, so a number sent as text or a list holding stray values still parses. Parsers
 * for whole answers (page, detail, home, reply page, list) unwrap data with dataOf first, while
 * the others read whatever object they are given. parseType and parseComment recurse through
 * nested lists, so tree depth follows the JSON.
 */
package app.cinema.ui

import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns the server's `{code, msg, data}` answers into the app's model classes. The parse and JSON
 * members of CinemaUtils (parseVodDetail, parsePageResult, parseHomeData, parseReplies,
 * parseMessage, optStr, optBool) hand on to these. Field names are listed in
 * stubs/server/API.md. Missing fields take 0, "", false or an empty list.
 */
object CinemaParse {

    /** A JSON null or a missing key gives [def]; numbers and booleans are given as text. */
    @JvmStatic
    fun optStr(json: JSONObject, name: String, def: String): String {
        // The has and isNull checks come first because opt gives org.json's NULL sentinel for a
        // JSON null, and its text is "null"; without them a null field would read as that word
        // rather than def.
        if (!json.has(name) || json.isNull(name)) return def
        // Numbers keep their JSON text: 3 gives "3" and 8.5 gives "8.5".
        return json.opt(name)?.toString() ?: def
    }

    /** true, a non-zero number and the texts "1" / "true" count as true. */
    @JvmStatic
    fun optBool(json: JSONObject, name: String): Boolean = when (val v = json.opt(name)) {
        is Boolean -> v
        is Number -> v.toInt() != 0
        is String -> v == "1" || v.equals("true", true)
        else -> false
    }

    /**
     * Every String field of the models goes through here, so null and missing both become the
     * empty string.
     */
    private fun JSONObject.str(name: String) = optStr(this, name, "")

    /**
     * Numbers are truncated toward zero, so 3.9 gives 3. Text is trimmed and read as a double
     * first, so " 12.7 " gives 12 and "abc" gives 0. Booleans, objects and arrays give 0.
     */
    private fun JSONObject.int(name: String) = when (val v = opt(name)) {
        is Number -> v.toInt()
        is String -> v.trim().toDoubleOrNull()?.toInt() ?: 0
        else -> 0
    }

    /**
     * Same rules as int, widened to Long for the time fields, so "42" as text gives 42.
     */
    private fun JSONObject.long(name: String) = when (val v = opt(name)) {
        is Number -> v.toLong()
        is String -> v.trim().toDoubleOrNull()?.toLong() ?: 0L
        else -> 0L
    }

    /**
     * A null array gives an empty list instead of failing. Entries that are not objects are
     * skipped, so [{..}, 5, null, {..}] yields two items in order. Each call returns a new list.
     */
    private inline fun <T> JSONArray?.mapObjects(block: (JSONObject) -> T): ArrayList<T> {
        val out = ArrayList<T>()
        if (this == null) return out
        for (i in 0 until length()) optJSONObject(i)?.let { out.add(block(it)) }
        return out
    }

    /** The `data` object of an answer; a missing one reads as empty. */
    @JvmStatic
    fun dataOf(root: JSONObject): JSONObject = root.optJSONObject("data") ?: JSONObject()

    /**
     * Arguments are matched to the VodCard constructor by position. Most are strings, so swapping
     * two reads would still compile and put values in the wrong fields.
     */
    @JvmStatic
    fun parseCard(o: JSONObject) = VodCard(
        o.int("id"), o.str("name"), o.str("pic"), o.str("remarks"), o.str("year"), o.str("area"),
        o.str("score"), o.int("hits"), o.str("type_name"), o.str("actor"), o.str("blurb"),
        o.str("slide"), o.long("time"),
    )

    @JvmStatic
    fun parseCards(arr: JSONArray?): List<VodCard> = arr.mapObjects { parseCard(it) }

    /**
     * Recurses through subs, so a channel with sub-channels becomes a tree. An absent subs list
     * ends a branch with an empty list.
     */
    @JvmStatic
    fun parseType(o: JSONObject): VodType = VodType(o.int("id"), o.str("name"), o.optJSONArray("subs").mapObjects { parseType(it) })

    /** A page of cards from an answer; `data.stale` is set when the answer came from the cache. */
    @JvmStatic
    fun parsePageResult(root: JSONObject): PageData {
        // Reads from data, not from root. {"data":{"page":"2","page_count":5}} gives page 2 and
        // page_count 5, and a root without data gives page 0 and no cards.
        val d = dataOf(root)
        return PageData(d.int("page"), d.int("page_count"), d.int("total"), parseCards(d.optJSONArray("list")), optBool(d, "stale"))
    }

    @JvmStatic
    fun parseVodDetail(root: JSONObject): VodDetail {
        val d = dataOf(root)
        val sources = d.optJSONArray("sources").mapObjects { s ->
            PlaySource(s.int("sid"), s.str("name"), s.optJSONArray("episodes").mapObjects { Episode(it.str("name"), it.int("nid")) })
        }
        // Positional like parseCard: the order must follow the VodDetail constructor. stale is
        // true only when the data object carries it.
        return VodDetail(
            d.int("id"), d.int("type_id"), d.str("name"), d.str("pic"), d.str("remarks"), d.str("year"),
            d.str("area"), d.str("score"), d.str("type_name"), d.str("actor"), d.str("director"),
            d.str("class"), d.str("blurb"), d.str("content"), optBool(d, "locked"), d.str("lock_msg"),
            sources, d.int("points"), d.int("trysee"), optBool(d, "unlocked"), d.str("sub"), d.str("lang"),
            d.str("writer"), d.str("tag"), d.str("duration"), d.str("pubdate"), d.str("douban"),
            d.int("total"), optBool(d, "is_end"), d.int("hits"), d.int("up"), d.int("down"), d.long("time"),
            optBool(d, "stale"),
        )
    }

    /**
     * Unlike parseVodDetail, this takes the data object itself, so the caller must unwrap the
     * answer first, for example with dataOf.
     */
    @JvmStatic
    fun parsePlayInfo(d: JSONObject) = PlayInfo(
        d.int("id"), d.int("sid"), d.int("nid"), d.str("title"), d.str("episode"), d.str("pic"),
        d.str("type"), d.str("url"), d.str("web"), d.str("referer"), d.int("next_nid"), d.int("points"),
        d.int("trysee"), optBool(d, "unlocked"), d.str("source_name"),
    )

    @JvmStatic
    fun parseAppMeta(o: JSONObject?): AppMeta {
        // A null object reads as empty, so a missing app block yields version 0, empty texts and
        // false flags. A missing notice is handled the same way.
        val a = o ?: JSONObject()
        val n = a.optJSONObject("notice") ?: JSONObject()
        return AppMeta(
            a.int("version_code"), a.str("version_name"), a.str("download"), a.str("notes"), a.int("min_code"),
            AppNotice(n.int("ver"), n.str("text"), n.str("url")), a.int("msg_latest"), optBool(a, "stat"),
            optBool(a, "share_on"), a.str("share_label"), a.str("share_hint"), a.str("share_text"), a.str("share_url"),
        )
    }

    /** Ads come as one `items` list; each goes to the slot its `position` names. */
    @JvmStatic
    fun parseAds(o: JSONObject?): AppAds {
        val items = (o ?: JSONObject()).optJSONArray("items").mapObjects {
            AppAd(it.int("id"), it.str("title"), it.str("image"), it.str("url"), it.int("vod_id"),
                optBool(it, "skip_vip"), it.int("skip_sec"), it.str("position"))
        }
        // Matching is exact and case-sensitive: an item whose slot is none of splash, home, detail
        // or pause, such as "Home", lands in no list. Each list keeps the items' order.
        return AppAds(items.filter { it.slot == "splash" }, items.filter { it.slot == "home" },
            items.filter { it.slot == "detail" }, items.filter { it.slot == "pause" })
    }

    /** Home page; [raw] is the answer text kept for the home cache. */
    @JvmStatic
    fun parseHomeData(root: JSONObject, raw: String): HomeData {
        val d = dataOf(root)
        // Each section becomes a tuples.DialogRef of a VodType, built from the section's id and
        // name with no sub-types, and the cards of its list.
        val sections = d.optJSONArray("sections").mapObjects {
            tuples.DialogRef(VodType(it.int("id"), it.str("name"), emptyList<VodType>()), parseCards(it.optJSONArray("list")))
        }
        return HomeData(
            d.str("site_name"), d.str("search_hint"), d.optJSONArray("types").mapObjects { parseType(it) },
            parseCards(d.optJSONArray("banner")), parseCards(d.optJSONArray("hot")), parseCards(d.optJSONArray("latest")),
            sections, parseAppMeta(d.optJSONObject("app")), parseAds(d.optJSONObject("ads")), raw,
        )
    }

    @JvmStatic
    fun parseComment(o: JSONObject): Comment {
        // reply_to is optional: when it is absent or not an object, the reply target is null.
        val to = o.optJSONObject("reply_to")
        return Comment(
            o.int("id"), o.int("root"), o.int("uid"), o.str("nick"), o.str("avatar"), optBool(o, "vip"),
            o.str("content"), o.str("ep"), o.long("time"), o.int("likes"), optBool(o, "liked"), o.int("replies"),
            optBool(o, "mine"), optBool(o, "top"), optBool(o, "pending"), optBool(o, "deleted"),
            to?.let { CommentReplyTo(it.str("nick"), it.int("uid")) }, parseReplies(o.optJSONArray("preview")),
        )
    }

    @JvmStatic
    fun parseReplies(arr: JSONArray?): List<Comment> = arr.mapObjects { parseComment(it) }

    @JvmStatic
    fun parseReplyPage(root: JSONObject): ReplyPage {
        val d = dataOf(root)
        // A missing root object still gives a Comment, built from an empty object with id 0,
        // rather than null.
        return ReplyPage(parseComment(d.optJSONObject("root") ?: JSONObject()), parseReplies(d.optJSONArray("list")),
            optBool(d, "has_more"), d.int("next_after"), d.int("total"))
    }

    @JvmStatic
    fun parseMessage(o: JSONObject) = AppMessage(
        o.int("id"), o.str("title"), o.str("body"), o.str("url"), o.int("vod_id"), optBool(o, "push"),
        o.long("time"), optBool(o, "read"),
    )

    @JvmStatic
    fun parseReplyNotice(o: JSONObject) = ReplyNotice(
        o.int("id"), o.int("vod_id"), o.str("vod_name"), o.int("root_id"), o.str("content"), o.str("quote"),
        o.str("ep"), o.long("time"), o.int("uid"), o.str("nick"), o.str("avatar"), optBool(o, "read"),
    )

    @JvmStatic
    fun parseVipState(o: JSONObject?): VipState {
        // Accepts null, so parseUser and parseVipInfo can pass an absent block and still get zeros
        // and false.
        val v = o ?: JSONObject()
        return VipState(v.int("points"), v.int("group_id"), v.str("group_name"), v.long("vip_until"),
            optBool(v, "is_vip"), optBool(v, "checked_today"), v.int("streak"), v.int("checkin_total"))
    }

    /**
     * Takes the user object directly, and it must not be null; only its vip block may be missing.
     */
    @JvmStatic
    fun parseUser(d: JSONObject) = UserInfo(
        d.int("uid"), d.str("user_name"), d.str("nick"), d.str("portrait"), d.long("reg_time"), d.str("token"),
        parseVipState(d.optJSONObject("vip")),
    )

    @JvmStatic
    fun parseVipInfo(d: JSONObject): VipInfo {
        val plans = d.optJSONArray("plans").mapObjects { p ->
            VipPlan(p.int("group_id"), p.str("name"), p.optJSONArray("prices").mapObjects { VipPrice(it.int("points"), it.str("code"), it.str("name")) })
        }
        val benefits = ArrayList<String>()
        // Unlike the object lists, every benefits entry is kept and turned into text by optString,
        // so the list is as long as the array.
        d.optJSONArray("benefits")?.let { for (i in 0 until it.length()) benefits.add(it.optString(i)) }
        val tasks = d.optJSONArray("tasks").mapObjects {
            VipTask(it.str("id"), it.str("title"), it.str("sub"), it.str("reward"), it.str("state"), it.str("button"))
        }
        return VipInfo(plans, benefits, d.int("checkin_points"), d.int("checkin_vip_points"), d.str("notice"),
            d.str("buy_url"), tasks, d.str("invite_code"), d.int("invite_count"), d.str("share_text"),
            parseVipState(d.optJSONObject("user")))
    }

    @JvmStatic
    fun parsePointsLog(o: JSONObject) = PointsLog(o.str("label"), o.int("points"), optBool(o, "spend"), o.str("remarks"), o.long("time"))

    @JvmStatic
    fun parseUpdate(o: JSONObject) = UpdateInfo(o.int("id"), o.str("name"), o.str("pic"), o.str("remarks"), o.int("episodes"), o.long("time"))

    @JvmStatic
    fun parseSuggestion(o: JSONObject) = Suggestion(o.int("id"), o.str("name"), o.str("sub"), o.str("remarks"), o.str("year"))

    /** Each object of `data.list` through [block]. */
    @JvmStatic
    fun <T> parseList(root: JSONObject, block: (JSONObject) -> T): List<T> = dataOf(root).optJSONArray("list").mapObjects(block)
}

/** [CinemaParse.optStr] as an extension, for Kotlin callers. */
fun JSONObject.optStr(name: String, def: String): String = CinemaParse.optStr(this, name, def)
