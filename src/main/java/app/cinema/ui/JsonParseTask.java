/*
 * Zero-argument task that turns one JSON response into the model chosen by kind. The models are an
 * actor page, comment settings with replies, a title detail, home data, or a plain page result for
 * kind 4 and above. Any exception thrown while parsing, checked or not, reaches the caller
 * unchanged.
 */
package app.cinema.ui;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class JsonParseTask extends Lambda implements Function0 {
    public final int kind;
    public final JSONObject json;

    public JsonParseTask(JSONObject jSONObject, int kind) {
        super(0);
        this.kind = kind;
        this.json = jSONObject;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    JSONObject jSONObject = this.json;
                    // A missing data object becomes an empty one, which gives an empty name and no
                    // ActorInfo. The page result is still read from the whole response.
                    JSONObject data = jSONObject.optJSONObject("data");
                    if (data == null) {
                        data = new JSONObject();
                    }
                    JSONObject actor = data.optJSONObject("actor");
                    return new ActorPage(CinemaUtils.optStr(data, "name", ""), actor != null ? new ActorInfo(CinemaUtils.optStr(actor, "name", ""), CinemaUtils.optStr(actor, "pic", ""), CinemaUtils.optStr(actor, "blurb", ""), CinemaUtils.optStr(actor, "area", ""), CinemaUtils.optStr(actor, "birthday", ""), CinemaUtils.optStr(actor, "content", "")) : null, CinemaUtils.parsePageResult(jSONObject));
                case 1:
                    // Unlike kind 0, a missing data object throws JSONException here.
                    JSONObject commentData = this.json.getJSONObject("data");
                    // Comments count as enabled when the on flag is absent.
                    boolean enabled = !commentData.has("on") || CinemaUtils.optBool(commentData, "on");
                    boolean audit = CinemaUtils.optBool(commentData, "audit");
                    Integer maxLength = Integer.valueOf(commentData.optInt("max_len", 300));
                    // A max_len outside 10..5000 falls back to 300: 8 and 5001 give 300, and 5000
                    // is kept. A negative total becomes 0. When comments are disabled, has_more is
                    // false and the reply list is empty.
                    if (10 > maxLength.intValue() || maxLength.intValue() >= 5001) {
                        maxLength = null;
                    }
                    return new CommentPage(enabled, audit, maxLength != null ? maxLength.intValue() : 300, Math.max(0, commentData.optInt("total")), enabled && CinemaUtils.optBool(commentData, "has_more"), commentData.optInt("next_before"), enabled ? CinemaUtils.parseReplies(commentData.optJSONArray("list")) : EmptyList.INSTANCE);
                case 2:
                    return CinemaUtils.parseVodDetail(this.json);
                case 3:
                    // Home data is parsed before ads are removed, so the parsed model can still
                    // read them while the string copied in below omits them. The removal edits
                    // this.json itself, so the caller's object loses ads as well.
                    HomeData homeData = CinemaUtils.parseHomeData(this.json, "");
                    JSONObject homeJson = this.json.optJSONObject("data");
                    if (homeJson != null) {
                        homeJson.remove("ads");
                    }
                    String string = this.json.toString();
                    return HomeData.copy(homeData, null, null, string, 511);
                case 4:
                    return CinemaUtils.parsePageResult(this.json);
                default:
                    return CinemaUtils.parsePageResult(this.json);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
