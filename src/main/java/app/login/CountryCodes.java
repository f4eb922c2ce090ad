/*
 * Holds the fixed list of dialing countries and the helpers that turn typed input into a dialing
 * string. The entries are built once in the static initializer. toInternationalNumber calls
 * digitsOnly on both of its inputs before joining them.
 */
package app.login;

import java.util.List;

public abstract class CountryCodes {
    public static final List COUNTRIES;
    public static final Country DEFAULT_COUNTRY;

    static {
        // The array size must equal the number of entries assigned below, so index 17 is the last
        // slot.
        Country[] countries = new Country[18];
        Country eg = new Country("EG", "مصر", "+20", "🇪🇬");
        Country sa = new Country("SA", "السعودية", "+966", "🇸🇦");
        Country ae = new Country("AE", "الإمارات", "+971", "🇦🇪");
        Country kw = new Country("KW", "الكويت", "+965", "🇰🇼");
        Country qa = new Country("QA", "قطر", "+974", "🇶🇦");
        Country bh = new Country("BH", "البحرين", "+973", "🇧🇭");
        Country om = new Country("OM", "عُمان", "+968", "🇴🇲");
        Country jo = new Country("JO", "الأردن", "+962", "🇯🇴");
        Country lb = new Country("LB", "لبنان", "+961", "🇱🇧");
        Country iq = new Country("IQ", "العراق", "+964", "🇮🇶");
        Country sd = new Country("SD", "السودان", "+249", "🇸🇩");
        Country ly = new Country("LY", "ليبيا", "+218", "🇱🇾");
        Country ma = new Country("MA", "المغرب", "+212", "🇲🇦");
        Country dz = new Country("DZ", "الجزائر", "+213", "🇩🇿");
        Country tn = new Country("TN", "تونس", "+216", "🇹🇳");
        Country tr = new Country("TR", "تركيا", "+90", "🇹🇷");
        Country gb = new Country("GB", "بريطانيا", "+44", "🇬🇧");
        Country us = new Country("US", "أمريكا", "+1", "🇺🇸");
        countries[0] = eg;
        countries[1] = sa;
        countries[2] = ae;
        countries[3] = kw;
        countries[4] = qa;
        countries[5] = bh;
        countries[6] = om;
        countries[7] = jo;
        countries[8] = lb;
        countries[9] = iq;
        countries[10] = sd;
        countries[11] = ly;
        countries[12] = ma;
        countries[13] = dz;
        countries[14] = tn;
        countries[15] = tr;
        countries[16] = gb;
        countries[17] = us;
        COUNTRIES = kotlin.collections.CollectionsKt.listOf(countries);
        // The first entry (EG, +20) becomes the default, so reordering the list changes the
        // default country.
        DEFAULT_COUNTRY = (Country) COUNTRIES.get(0);
    }

    public static final String digitsOnly(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        StringBuilder builder = new StringBuilder();
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char charAt = value.charAt(i);
            // Character.isDigit accepts any Unicode decimal digit, so Arabic-Indic digits are kept
            // as well as ASCII ones; for example "(050) 12-3" yields "050123".
            if (Character.isDigit(charAt)) {
                builder.append(charAt);
            }
        }
        String sb = builder.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }

    public static final String toInternationalNumber(String str, String national) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(national, "national");
        // Leading zeros of the national number are dropped
        String trimmed = kotlin.text.StringsKt.trimStart(digitsOnly(national), '0');
        // A national number that is empty, has no digits or is all zeros, such as "000", yields an
        // empty string instead of a bare dial code.
        if (trimmed.length() == 0) {
            return "";
        }
        // The dial code is reduced to digits too, so "+966" and "966" give the same input before
        // string concatenation joins them after the "+".
        return "+" + digitsOnly(str) + trimmed;
    }
}
