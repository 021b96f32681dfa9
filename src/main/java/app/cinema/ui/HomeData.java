/*
 * Holds ten home-screen values, including several lists, a raw string and app and ad metadata,
 * with value equality and a readable toString. copy builds a new instance from an existing one and
 * replaces at most the hot list, the sections and the raw string. The other seven fields always
 * come from the source object.
 */
package app.cinema.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class HomeData {
    public final String siteName;
    public final String searchHint;
    public final List<VodType> types;
    public final List banner;
    public final List<VodCard> hot;
    public final List latest;
    public final List sections;
    public final AppMeta app;
    public final AppAds ads;
    public final String raw;

    /**
     * Arguments are stored without checks or copies, so later changes to a passed list show
     * through this object.
     */
    public HomeData(String s, String sh, List t, List b, List h, List l, List sec, AppMeta a, AppAds ad, String r) {
        siteName = s;
        searchHint = sh;
        types = t;
        banner = b;
        hot = h;
        latest = l;
        sections = sec;
        app = a;
        ads = ad;
        raw = r;
    }

    // mask 里置位的参数沿用原对象的值
    public static HomeData copy(HomeData data, List hot, ArrayList sections, String raw, int mask) {
        String siteName = data.siteName;
        String searchHint = data.searchHint;
        List types = data.types;
        List banner = data.banner;
        // Bit 0x10 keeps data.hot, 0x40 keeps data.sections and 0x200 keeps data.raw. Example:
        // mask 0x210 keeps the original hot and raw but takes the passed sections; mask 0 takes
        // all three arguments, even null ones.
        List newHot = (mask & 0x10) != 0 ? data.hot : hot;
        List latest = data.latest;
        List newSections = (mask & 0x40) != 0 ? data.sections : sections;
        AppMeta app = data.app;
        AppAds ads = data.ads;
        String newRaw = (mask & 0x200) != 0 ? data.raw : raw;
        return new HomeData(siteName, searchHint, types, banner, newHot, latest, newSections, app, ads, newRaw);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeData)) {
            return false;
        }
        HomeData other = (HomeData) o;
        if (!Objects.equals(siteName, other.siteName)) {
            return false;
        }
        if (!Objects.equals(searchHint, other.searchHint)) {
            return false;
        }
        if (!Objects.equals(types, other.types)) {
            return false;
        }
        if (!Objects.equals(banner, other.banner)) {
            return false;
        }
        if (!Objects.equals(hot, other.hot)) {
            return false;
        }
        if (!Objects.equals(latest, other.latest)) {
            return false;
        }
        if (!Objects.equals(sections, other.sections)) {
            return false;
        }
        if (!Objects.equals(app, other.app)) {
            return false;
        }
        if (!Objects.equals(ads, other.ads)) {
            return false;
        }
        return Objects.equals(raw, other.raw);
    }

    @Override
    public final int hashCode() {
        // Every field except app is dereferenced, so only app may be null here, and a null app
        // contributes 0; equals, by contrast, tolerates null in every field.
        int result = (siteName.hashCode() * 31 + searchHint.hashCode()) * 31;
        result = (types.hashCode() + result) * 31;
        result = (banner.hashCode() + result) * 31;
        result = (hot.hashCode() + result) * 31;
        result = (latest.hashCode() + result) * 31;
        result = (sections.hashCode() + result) * 31;
        result = (result + (app == null ? 0 : app.hashCode())) * 31;
        result = (ads.hashCode() + result) * 31;
        return raw.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "HomeData(siteName=" + siteName + ", searchHint=" + searchHint + ", types=" + types + ", banner=" + banner
                + ", hot=" + hot + ", latest=" + latest + ", sections=" + sections + ", app=" + app + ", ads=" + ads
                + ", raw=" + raw + ")";
    }
}
