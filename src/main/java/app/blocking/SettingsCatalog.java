/*
 * Holds fixed catalogs of blocking options as public static lists and string sets that other code
 * reads directly. The class is abstract and declares no instance members, so it serves only as a
 * static holder. Everything is built once, at class initialization, in textual order: the four
 * list initializers run first, then the static block, which assigns the three final key sets. Each
 * SettingOption entry pairs an identifier, a display title and an optional description with three
 * boolean flags and an int, all passed through unchanged.
 */
package app.blocking;

import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Built-in catalogs of blocking options with their Arabic titles and descriptions. */
public abstract class SettingsCatalog {
   /**
    * Seven categories, each with an Arabic title and description and all three flags false. Every
    * entry here carries 56, the same int used elsewhere in this file for all-false entries that
    * have a description.
    */
   public static final List<SettingOption> contentCategories = CollectionsKt.listOf(new SettingOption[]{
       new SettingOption("porn", "المحتوى الإباحي", "المواقع الإباحية والمحتوى غير اللائق.", false, false, false, 56),
       new SettingOption("gambling", "المقامرة والرهان", "الكازينوهات ومواقع الرهان والقمار.", false, false, false, 56),
       new SettingOption("dating", "مواقع المواعدة", "تطبيقات ومواقع التعارف والمواعدة.", false, false, false, 56),
       new SettingOption("piracy", "القرصنة والتحميل غير القانوني", "مواقع تحميل الأفلام والبرامج المقرصنة.", false, false, false, 56),
       new SettingOption("social-networks", "شبكات التواصل", "فيسبوك وإنستغرام وتيك توك وإكس وغيرها.", false, false, false, 56),
       new SettingOption("gaming", "الألعاب", "مواقع ومنصات الألعاب الإلكترونية.", false, false, false, 56),
       new SettingOption("video-streaming", "منصات البث والفيديو", "يوتيوب ونتفليكس ومنصات مشاهدة الفيديو.", false, false, false, 56)});

   /**
    * Titles here are plain brand names rather than Arabic, and descriptions are null. The first 27
    * entries (facebook through twitch) set only the third flag and carry 28. The remaining 16
    * (leagueoflegends through ebay) have all flags false and carry 60. The list holds 43 entries
    * in total. A new entry is easiest to keep consistent by copying a neighbour with the same
    * flags.
    */
   public static final List<SettingOption> blockedServices = CollectionsKt.listOf(new SettingOption[]{
       new SettingOption("facebook", "Facebook", null, false, false, true, 28),
       new SettingOption("whatsapp", "WhatsApp", null, false, false, true, 28),
       new SettingOption("messenger", "Messenger", null, false, false, true, 28),
       new SettingOption("instagram", "Instagram", null, false, false, true, 28),
       new SettingOption("tiktok", "TikTok", null, false, false, true, 28),
       new SettingOption("youtube", "YouTube", null, false, false, true, 28),
       new SettingOption("twitter", "X (Twitter)", null, false, false, true, 28),
       new SettingOption("snapchat", "Snapchat", null, false, false, true, 28),
       new SettingOption("telegram", "Telegram", null, false, false, true, 28),
       new SettingOption("discord", "Discord", null, false, false, true, 28),
       new SettingOption("reddit", "Reddit", null, false, false, true, 28),
       new SettingOption("pinterest", "Pinterest", null, false, false, true, 28),
       new SettingOption("tinder", "Tinder", null, false, false, true, 28),
       new SettingOption("netflix", "Netflix", null, false, false, true, 28),
       new SettingOption("primevideo", "Prime Video", null, false, false, true, 28),
       new SettingOption("spotify", "Spotify", null, false, false, true, 28),
       new SettingOption("chatgpt", "ChatGPT", null, false, false, true, 28),
       new SettingOption("zoom", "Zoom", null, false, false, true, 28),
       new SettingOption("amazon", "Amazon", null, false, false, true, 28),
       new SettingOption("skype", "Skype", null, false, false, true, 28),
       new SettingOption("fortnite", "Fortnite", null, false, false, true, 28),
       new SettingOption("roblox", "Roblox", null, false, false, true, 28),
       new SettingOption("minecraft", "Minecraft", null, false, false, true, 28),
       new SettingOption("playstation-network", "PlayStation Network", null, false, false, true, 28),
       new SettingOption("xboxlive", "Xbox Live", null, false, false, true, 28),
       new SettingOption("steam", "Steam", null, false, false, true, 28),
       new SettingOption("twitch", "Twitch", null, false, false, true, 28),
       new SettingOption("leagueoflegends", "League of Legends", null, false, false, false, 60),
       new SettingOption("blizzard", "Blizzard", null, false, false, false, 60),
       new SettingOption("signal", "Signal", null, false, false, false, 60),
       new SettingOption("google-chat", "Google Chat", null, false, false, false, 60),
       new SettingOption("vk", "VK", null, false, false, false, 60),
       new SettingOption("tumblr", "Tumblr", null, false, false, false, 60),
       new SettingOption("9gag", "9GAG", null, false, false, false, 60),
       new SettingOption("imgur", "Imgur", null, false, false, false, 60),
       new SettingOption("bereal", "BeReal", null, false, false, false, 60),
       new SettingOption("mastodon", "Mastodon", null, false, false, false, 60),
       new SettingOption("dailymotion", "Dailymotion", null, false, false, false, 60),
       new SettingOption("vimeo", "Vimeo", null, false, false, false, 60),
       new SettingOption("disneyplus", "Disney+", null, false, false, false, 60),
       new SettingOption("hbomax", "HBO Max", null, false, false, false, 60),
       new SettingOption("hulu", "Hulu", null, false, false, false, 60),
       new SettingOption("ebay", "eBay", null, false, false, false, 60)});

   /**
    * Twelve entries fall into three flag patterns. The first four set only the first flag and
    * carry 48. cryptojacking has all flags false and carries 56. The last seven set only the
    * second flag and carry 40. The key "csam" here is the same string held by csamCategoryKeys.
    */
   public static final List<SettingOption> threatProtections = CollectionsKt.listOf(new SettingOption[]{
       new SettingOption("threatIntelligenceFeeds", "حجب المواقع الخبيثة", "يمنع المواقع الضارة المعروفة من الفتح على أجهزتك.", true, false, false, 48),
       new SettingOption("aiThreatDetection", "كشف التهديدات الجديدة", "يكتشف المواقع الخطيرة الجديدة تلقائيًا بالذكاء الاصطناعي.", true, false, false, 48),
       new SettingOption("googleSafeBrowsing", "تصفّح جوجل الآمن", "يستعين بقائمة جوجل للمواقع الاحتيالية والخطرة.", true, false, false, 48),
       new SettingOption("csam", "حجب محتوى إيذاء الأطفال", "يحجب المواقع المرتبطة بالاعتداء على الأطفال.", true, false, false, 48),
       new SettingOption("cryptojacking", "منع تعدين العملات الخفي", "يمنع المواقع من استغلال جهازك لتعدين العملات وإبطائه.", false, false, false, 56),
       new SettingOption("dnsRebinding", "الحماية من هجمات الشبكة المنزلية", "يحمي أجهزتك المنزلية من نوع متقدّم من الاختراق.", false, true, false, 40),
       new SettingOption("idnHomographs", "حجب المواقع المضلِّلة", "يحجب المواقع المزيّفة التي تستخدم أحرفًا تشبه مواقع شهيرة.", false, true, false, 40),
       new SettingOption("typosquatting", "الحماية من الأخطاء الإملائية", "يحجب المواقع المزيّفة القريبة إملائيًا من الأسماء المشهورة.", false, true, false, 40),
       new SettingOption("dga", "حجب العناوين المولّدة آليًا", "يحجب العناوين التي تنشئها البرمجيات الخبيثة تلقائيًا.", false, true, false, 40),
       new SettingOption("nrd", "حجب المواقع المُسجّلة حديثًا", "المواقع الجديدة جدًا كثيرًا ما تُستخدم في الاحتيال.", false, true, false, 40),
       new SettingOption("ddns", "حجب العناوين المتغيّرة", "خيار تقني متقدّم لحجب العناوين التي تتغيّر باستمرار.", false, true, false, 40),
       new SettingOption("parking", "حجب الصفحات الفارغة", "يحجب الصفحات المهجورة المليئة بالإعلانات فقط.", false, true, false, 40)});

   /**
    * FilterOption takes only an identifier, a title and a description, with no flags or int. Only
    * two of these three identifiers also appear in filterOptionKeys.
    */
   public static final List<FilterOption> filterOptions = CollectionsKt.listOf(new FilterOption[]{
       new FilterOption("safeSearch", "تفعيل البحث الآمن", "يخفي النتائج غير اللائقة تلقائيًا في بحث جوجل وبينج ويوتيوب."),
       new FilterOption("youtubeRestrictedMode", "وضع يوتيوب المقيّد", "أشد صرامة: يخفي المقاطع الحسّاسة، لكنه يخفي أيضًا كل التعليقات."),
       new FilterOption("blockBypass", "منع وسائل التحايل", "يمنع تطبيقات VPN والبروكسي التي تُستخدم للالتفاف على الحجب.")});

   /**
    * The field is final with no initializer, so the language requires the static block to assign
    * it exactly once before class initialization completes.
    */
   public static final Set<String> pornCategoryKeys;

   /**
    * The field is assigned in the static block, after every list above has been built.
    */
   public static final Set<String> csamCategoryKeys;

   /**
    * The field is assigned last in the static block, after the other two key sets.
    */
   public static final Set<String> filterOptionKeys;

   static {
       // Blocklist and device catalogs are built here but not kept.
       CollectionsKt.listOf(new SettingOption[]{
           new SettingOption("nextdns-recommended", "الحماية الموصى بها", "الخيار الأفضل لمعظم الناس — يحجب الإعلانات والمتتبّعات بتوازن ممتاز.", true, false, false, 48),
           new SettingOption("oisd", "حماية شاملة", "قائمة موثوقة تحجب أغلب الإعلانات والمتتبّعات.", false, false, false, 56),
           new SettingOption("1hosts-lite", "حماية خفيفة", "حجب أساسي وسريع دون مبالغة.", false, false, false, 56),
           new SettingOption("adguard-dns-filter", "حماية AdGuard", "قائمة قوية متخصّصة في حجب الإعلانات.", false, false, false, 56),
           new SettingOption("energized-ultimate", "حماية صارمة جدًا", "حجب مكثّف — قد يعطّل بعض المواقع أحيانًا.", false, false, false, 56),
           new SettingOption("stevenblack", "قائمة المجتمع", "قائمة مفتوحة واسعة الانتشار يديرها المجتمع.", false, false, false, 56)});
       CollectionsKt.listOf(new SettingOption[]{
           new SettingOption("apple", "أبل", null, false, false, false, 60),
           new SettingOption("samsung", "سامسونج", null, false, false, false, 60),
           new SettingOption("huawei", "هواوي", null, false, false, false, 60),
           new SettingOption("windows", "ويندوز", null, false, false, false, 60),
           new SettingOption("xiaomi", "شاومي", null, false, false, false, 60),
           new SettingOption("amazon", "أمازون", null, false, false, false, 60),
           new SettingOption("roku", "روكو", null, false, false, false, 60),
           new SettingOption("sonos", "سونوس", null, false, false, false, 60)});
       // Holds the string "porn", the same identifier as the first entry of contentCategories. The
       // two are spelled separately, so renaming one leaves them unequal.
       pornCategoryKeys = SetsKt.setOf("porn");
       // Holds "csam", which matches an identifier in threatProtections, not in contentCategories.
       csamCategoryKeys = SetsKt.setOf("csam");
       // Contains "safeSearch" and "blockBypass" but not "youtubeRestrictedMode". It therefore
       // covers two of the three identifiers in filterOptions.
       filterOptionKeys = SetsKt.setOf(new String[]{"safeSearch", "blockBypass"});
   }
}
